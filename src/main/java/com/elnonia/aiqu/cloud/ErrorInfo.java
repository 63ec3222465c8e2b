/*
 * Gson model pairing an integer error code, read from the JSON key "DdyOrderErrorConstants", with
 * a message string, exposed through plain getters and setters.
 */
package com.elnonia.aiqu.cloud;

import com.google.gson.annotations.SerializedName;

public class ErrorInfo {
    @SerializedName("DdyOrderErrorConstants")
    private int ddyOrderErrorConstants;
    private String msg;

    public int getDdyOrderErrorConstants() {
        return ddyOrderErrorConstants;
    }

    public void setDdyOrderErrorConstants(int ddyOrderErrorConstants) {
        this.ddyOrderErrorConstants = ddyOrderErrorConstants;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
