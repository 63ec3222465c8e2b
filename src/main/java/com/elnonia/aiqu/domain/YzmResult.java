package com.elnonia.aiqu.domain;

/**
 * Answer of the verification-code and password calls: a is the code ("1" = success), b the
 * message.
 */
public class YzmResult {

    private String a;
    private String b;

    /**
     * Compare with "1" to tell success from failure.
     */
    public String getA() {
        return a;
    }

    public String getB() {
        return b;
    }
}
