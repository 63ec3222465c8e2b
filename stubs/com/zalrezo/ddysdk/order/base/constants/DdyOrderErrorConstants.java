// Stand-in for the cloud-phone SDK's com.zalrezo.ddysdk.order.base.constants.DdyOrderErrorConstants; the codes are the stand-in's own.
package com.zalrezo.ddysdk.order.base.constants;

/**
 * Why an order call failed.
 */
public enum DdyOrderErrorConstants {
    /** The ucid was not handed out by requestSDKLogin. */
    UCID_INVALID(1001),
    /** requestSDKLogin got no user name. */
    USER_NAME_EMPTY(1002),
    /** The order is restarting or resetting, so it takes no command. */
    ORDER_BUSY(1003);

    private final int value;

    DdyOrderErrorConstants(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
