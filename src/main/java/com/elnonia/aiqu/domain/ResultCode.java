/*
 * Holds the outcome of several server calls in one set of public string fields, filled by a parse
 * method that the caller picks for each response type. Each parser reads its own short keys with
 * org.json, storing "" for a key that is missing or JSON null, and leaves the fields it does not
 * touch unchanged, so a reused instance can carry values from an earlier parse. The same key lands
 * in different fields per method, for example "b" becomes username, orderid or msg, so the method
 * must match the response.
 */
package com.elnonia.aiqu.domain;

import android.content.Context;

import com.elnonia.aiqu.myinterface.JsonParseInterface;

import org.json.JSONException;
import org.json.JSONObject;

public class ResultCode implements JsonParseInterface {
    public String code;
    public String data;
    public String msg;
    public String username;
    public String password;
    public String nickname;
    public String uid;
    public String orderid;
    public String url;


    @Override
    public JSONObject buildJson(Context context) {
        return null;
    }

    @Override
    public void parseJson(JSONObject object) {

    }

    /**
     * On a JSONException the stack trace is printed and fields assigned before the failure keep
     * their new values, so the result can be partly filled; the other parsers behave the same way.
     */
    public void regJson(JSONObject object) {
        try {
            code = object.isNull("z") ? "" : object.getString("z");
            username = object.isNull("b") ? "" : object.getString("b");
            password = object.isNull("c") ? "" : object.getString("c");
            msg = object.isNull("d") ? "" : object.getString("d");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void parseTTBJson(JSONObject object) {
        try {
            orderid = object.isNull("b") ? "" : object.getString("b");
            msg = object.isNull("c") ? "" : object.getString("c");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void parseWXJson(JSONObject object) {
        try {
            // Unlike the other parsers, this one reads full-word keys code, data and msg.
            code = object.isNull("code") ? "" : object.getString("code");
            data = object.isNull("data") ? "" : object.getString("data");
            msg = object.isNull("msg") ? "" : object.getString("msg");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void parseAlipayJson(JSONObject object) {
        try {
            code = object.isNull("z") ? "" : object.getString("z");
            msg = object.isNull("b") ? "" : object.getString("b");
            data = object.isNull("c") ? "" : object.getString("c");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void parseGetMallJson(JSONObject object) {
        try {
            code = object.isNull("a") ? "" : object.getString("a");
            msg = object.isNull("b") ? "" : object.getString("b");
            data = object.isNull("c") ? "" : object.getString("c");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void parseOrderidJson(JSONObject object) {
        try {
            msg = object.isNull("b") ? "" : object.getString("b");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void parseLoginJson(JSONObject object) {
        try {
            // Defaults code to "0" rather than "" when z is missing or null, so a caller comparing
            // code against "0" sees an absent code as that value.
            code = object.isNull("z") ? "0" : object.getString("z");
            username = object.isNull("b") ? "" : object.getString("b");
            password = object.isNull("c") ? "" : object.getString("c");
            msg = object.isNull("x") ? "" : object.getString("x");
            uid = object.isNull("uid") ? "" : object.getString("uid");
            nickname = object.isNull("r") ? "" : object.getString("r");

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getShotName() {
        return null;
    }

}
