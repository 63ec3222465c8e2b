package com.elnonia.aiqu.network;

import com.elnonia.aiqu.domain.YzmResult;
import com.elnonia.aiqu.util.MyApplication;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Verification-code requests.
 */
public class NetWork {
    private static final NetWork instance = new NetWork();

    public static NetWork getInstance() {
        return instance;
    }

    /**
     * Sends a code to the phone; type "1" binds a phone, "4" logs in.
     */
    public void requestYzmUrl(String phone, String type, OkHttpClientManager.ResultCallback<YzmResult> callback) {
        // LinkedHashMap keeps the form fields in insertion order: phone, type, username.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("phone", phone);
        params.put("type", type);
        // A null username is sent as the text "null", because buildPost turns every value into a
        // string with String.valueOf.
        params.put("username", MyApplication.username);
        OkHttpClientManager.postAsyn(HttpUrl.getMode() + "user/sendCode", callback, params);
    }

    /**
     * Sends a code to the user's bound phone (type "7": unbind).
     */
    public void requestYzmbindUrl(String type, OkHttpClientManager.ResultCallback<YzmResult> callback) {
        // The phone field is sent empty, so the request names the user only through
        // MyApplication.username.
        requestYzmUrl("", type, callback);
    }
}
