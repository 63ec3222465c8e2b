package com.elnonia.aiqu.cloud;

/**
 * The signed-in user's profile, as answered by "user/getinfo". z is 1 on success.
 */
public class UserResult {

    /**
     * An int here, whereas UpdateResult's z is text.
     */
    private int z;
    private CBean c;

    public int getZ() {
        return z;
    }

    public CBean getC() {
        return c;
    }

    public static class CBean {

        private int id;
        private String username;
        private String nicename;
        private String avatar;
        /**
         * Empty when the user has not verified a real name.
         */
        private String id_card;
        /**
         * Account balance in yuan.
         */
        private double cash;
        private String mobile;

        public int getId() {
            return id;
        }

        public String getUsername() {
            return username;
        }

        public String getNicename() {
            return nicename;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getId_card() {
            return id_card;
        }

        /**
         * A binary double: amounts like 0.1 are not exact, so round before showing or comparing
         * them.
         */
        public double getCash() {
            return cash;
        }

        public String getMobile() {
            return mobile;
        }

        /**
         * The only setter, so the mobile can change locally without a new fetch.
         */
        public void setMobile(String mobile) {
            this.mobile = mobile;
        }
    }
}
