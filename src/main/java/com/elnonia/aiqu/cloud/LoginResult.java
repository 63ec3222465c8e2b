package com.elnonia.aiqu.cloud;

/**
 * Answer of the sign-in call. a is "1" on success, b the username, c the token and d the message.
 */
public class LoginResult {

    /**
     * Compared as text: success is the string "1".
     */
    private String a;
    private String b;
    private String c;
    private String d;

    public String getA() {
        return a;
    }

    public String getB() {
        return b;
    }

    public String getC() {
        return c;
    }

    public String getD() {
        return d;
    }
}
