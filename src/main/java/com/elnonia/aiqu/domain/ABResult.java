package com.elnonia.aiqu.domain;

/**
 * A two-key answer: a is the code ("1" = success) and b the message or value.
 */
public class ABResult {

    private String a;
    /**
     * b holds the message or the value, depending on the call.
     */
    private String b;

    public String getA() {
        return a;
    }

    public String getB() {
        return b;
    }
}
