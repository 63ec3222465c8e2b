package com.elnonia.aiqu.domain;

import com.zalrezo.ddysdk.order.base.bean.DdyOrderInfo;

/**
 * A sticky event between screens, with the order it concerns when there is one.
 */
public class EventBean {

    /**
     * Set only through the constructors; there are no setters.
     */
    private EventType eventType;
    /**
     * May be null.
     */
    private DdyOrderInfo orderInfo;

    public EventBean(EventType eventType) {
        this.eventType = eventType;
    }

    /**
     * Use this constructor when the event concerns a specific order.
     */
    public EventBean(EventType eventType, DdyOrderInfo orderInfo) {
        this.eventType = eventType;
        this.orderInfo = orderInfo;
    }

    public EventType getEventType() {
        return eventType;
    }
}
