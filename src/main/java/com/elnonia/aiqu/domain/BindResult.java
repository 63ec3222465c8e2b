package com.elnonia.aiqu.domain;

/**
 * Answer of binding a phone number; b is the message.
 */
public class BindResult {

    /**
     * Only the message is read; this answer has no code field.
     */
    private String b;

    public String getB() {
        return b;
    }
}
