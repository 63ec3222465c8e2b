package com.elnonia.aiqu.domain;

/**
 * Whether the user has a bound phone number. a is "1" on success.
 */
public class CheckBindResult {

    private String a;
    /**
     * Read c only after checking that a is "1".
     */
    private CBean c;

    public String getA() {
        return a;
    }

    public CBean getC() {
        return c;
    }

    public static class CBean {

        /**
         * 0 = not bound, 1 = bound.
         */
        private int state;
        /**
         * The phone number is meaningful only when state is 1.
         */
        private String phoneNumber;

        public int getState() {
            return state;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }
    }
}
