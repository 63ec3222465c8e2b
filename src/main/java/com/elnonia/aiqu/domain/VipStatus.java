/*
 * Holds an int monthcard value and an endtime string through plain accessors, with no parsing or
 * checks; monthcard defaults to 0.
 */
package com.elnonia.aiqu.domain;

public class VipStatus {
    private int monthcard;
    private String endtime;

    public int getMonthcard() {
        return monthcard;
    }

    public void setMonthcard(int monthcard) {
        this.monthcard = monthcard;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }
}
