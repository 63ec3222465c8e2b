/*
 * Models a rebate response as two string values a and b plus a list c of CBean rows, each row
 * holding only string fields and an int view type. CBean implements MultiItemEntity from
 * BaseRecyclerViewAdapterHelper, so a multi-type adapter reads getItemType to pick a layout per
 * row, using the AVAILABLE and RECORD constants. Nothing here validates or converts values;
 * amounts and times stay as text that callers must parse.
 */
package com.elnonia.aiqu.domain;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class RebateResult {
    private String a;
    private String b;
    /**
     * Stays null until setC is called, so callers iterating it should check for null first;
     * toString prints it through the list's own toString, which calls each CBean.toString.
     */
    private List<CBean> c;

    /**
     * Builds a debug string with a and b in single quotes and c unquoted; for a = "1", b = null
     * and an empty c it gives RebateResult{a='1', b='null', c=[]}.
     */
    @Override
    public String toString() {
        return "RebateResult{" +
                "a='" + a + '\'' +
                ", b='" + b + '\'' +
                ", c=" + c +
                '}';
    }

    public String getA() {
        return a;
    }

    public void setA(String a) {
        this.a = a;
    }

    public String getB() {
        return b;
    }

    public void setB(String b) {
        this.b = b;
    }

    public List<CBean> getC() {
        return c;
    }

    public void setC(List<CBean> c) {
        this.c = c;
    }

    /**
     * One row of c; every value is a String, so amounts such as money and user_amount need parsing
     * before any arithmetic.
     */
    public static class CBean implements MultiItemEntity {
        /**
         * Lists itemType first, then every string field in single quotes, so a null field prints
         * as 'null'.
         */
        @Override
        public String toString() {
            return "CBean{" +
                    "itemType=" + itemType +
                    ", id='" + id + '\'' +
                    ", username='" + username + '\'' +
                    ", state='" + state + '\'' +
                    ", time='" + time + '\'' +
                    ", uptime='" + uptime + '\'' +
                    ", acttime='" + acttime + '\'' +
                    ", gid='" + gid + '\'' +
                    ", ext='" + ext + '\'' +
                    ", addition='" + addition + '\'' +
                    ", ext_pt='" + ext_pt + '\'' +
                    ", h5='" + h5 + '\'' +
                    ", image='" + image + '\'' +
                    ", money='" + money + '\'' +
                    ", gamename='" + gamename + '\'' +
                    ", user_amount='" + user_amount + '\'' +
                    ", date='" + date + '\'' +
                    '}';
        }

        /**
         * Behaves like every other accessor here even though it sits above the field list: it
         * returns the stored reference with no check or conversion.
         */
        public String getUser_amount() {
            return user_amount;
        }

        public void setUser_amount(String user_amount) {
            this.user_amount = user_amount;
        }

        private String date;
        private String h5;
        private String image;
        private String addition;
        private String ext;
        private String gid;
        private String money;
        private String id;
        private String username;
        private String state;
        private String time;
        private String uptime;
        private String acttime;
        private String gamename;
        private String ext_pt;
        private String user_amount;
        /**
         * View type codes for getItemType; because itemType is an int that starts at 0, a row
         * whose type is never set counts as AVAILABLE.
         */
        public static final int AVAILABLE = 0;
        public static final int RECORD = 1;
        /**
         * Set only through setItemType and read through getItemType; values other than AVAILABLE
         * or RECORD are not rejected here.
         */
        private int itemType;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getH5() {
            return h5;
        }

        public void setH5(String h5) {
            this.h5 = h5;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getAddition() {
            return addition;
        }

        public void setAddition(String addition) {
            this.addition = addition;
        }

        public String getExt() {
            return ext;
        }

        public void setExt(String ext) {
            this.ext = ext;
        }

        public String getGid() {
            return gid;
        }

        public void setGid(String gid) {
            this.gid = gid;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getUptime() {
            return uptime;
        }

        public void setUptime(String uptime) {
            this.uptime = uptime;
        }

        public String getActtime() {
            return acttime;
        }

        public void setActtime(String acttime) {
            this.acttime = acttime;
        }

        public String getGamename() {
            return gamename;
        }

        public void setGamename(String gamename) {
            this.gamename = gamename;
        }

        public String getExt_pt() {
            return ext_pt;
        }

        public void setExt_pt(String ext_pt) {
            this.ext_pt = ext_pt;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        /**
         * Implements MultiItemEntity by returning whatever setItemType last stored, or 0
         * (AVAILABLE) if it was never called.
         */
        @Override
        public int getItemType() {
            return itemType;
        }
    }
}
