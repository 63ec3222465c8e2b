// Stand-in for the cloud-phone SDK's com.zalrezo.ddysdk.order.base.bean.DdyOrderInfo.
package com.zalrezo.ddysdk.order.base.bean;

/**
 * One order (cloud phone) as requestOrderDetail saw it. OrderStatus 2 = running, 5 = restarting,
 * 7 = resetting.
 */
public class DdyOrderInfo {
    public long OrderId;
    public int OrderStatus;

    @Override
    public String toString() {
        return "DdyOrderInfo{OrderId=" + OrderId + ", OrderStatus=" + OrderStatus + "}";
    }
}
