package com.elnonia.aiqu.domain;

/**
 * A payment answer: a is the code ("1" = go to the pay page in c, "11" = paid), b the message.
 */
public class ABCResult {

    private String a;
    private String b;
    /**
     * Read c only when a is "1"; it holds the pay page.
     */
    private String c;

    public String getA() {
        return a;
    }

    public String getB() {
        return b;
    }

    public String getC() {
        return c;
    }
}
