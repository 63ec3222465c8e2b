// Stand-in for the cloud-phone SDK's com.zalrezo.ddysdk.device.base.constants.DdyDeviceErrorConstants; the codes are the stand-in's own.
package com.zalrezo.ddysdk.device.base.constants;

/**
 * Why a device command or the media stream failed.
 */
public enum DdyDeviceErrorConstants {
    /** The ucid was not handed out by requestSDKLogin. */
    UCID_INVALID(2001),
    /** The order is restarting or resetting. */
    ORDER_NOT_RUNNING(2002);

    private final int value;

    DdyDeviceErrorConstants(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
