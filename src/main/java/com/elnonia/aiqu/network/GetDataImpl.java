/*
 * Sends the account requests, each as an insertion-ordered form map posted to a path under
 * HttpUrl.getMode(). login is asynchronous and delivers a LoginResult to the caller's callback.
 * The other calls block until OkHttpClientManager.post parses the reply into the given class.
 * Unbinding and the bind check take the uid from the static MyApplication.id, so they need a
 * signed-in session.
 */
package com.elnonia.aiqu.network;

import android.content.Context;

import com.elnonia.aiqu.cloud.LoginResult;
import com.elnonia.aiqu.domain.BindResult;
import com.elnonia.aiqu.domain.CancelBind;
import com.elnonia.aiqu.domain.CheckBindResult;
import com.elnonia.aiqu.domain.YzmResult;
import com.elnonia.aiqu.util.MyApplication;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Account calls. The synchronous ones run off the main thread and return null on failure.
 */
public class GetDataImpl {
    /**
     * One shared instance, created when the class loads.
     */
    private static final GetDataImpl instance = new GetDataImpl();

    public static GetDataImpl getInstance(Context context) {
        // The context is ignored; each caller gets the same object.
        return instance;
    }

    public void login(String username, String pwd, OkHttpClientManager.ResultCallback<LoginResult> callback) {
        // A LinkedHashMap keeps the parameters in insertion order in the request body.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("username", username);
        params.put("password", pwd);
        // Returns immediately; the result or error arrives through the callback.
        OkHttpClientManager.postAsyn(HttpUrl.getMode() + "user/login", callback, params);
    }

    public BindResult getBindingUrl(String uid, String phone, String code) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("uid", uid);
        params.put("phone", phone);
        params.put("code", code);
        // Unlike the two calls below, it takes the uid as an argument.
        return OkHttpClientManager.post(HttpUrl.getMode() + "user/bindPhone", params, BindResult.class);
    }

    public CancelBind getcancelBindingUrl(String code) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("uid", MyApplication.id);
        // The caller only supplies the code; an unset MyApplication.id is sent as it stands.
        params.put("code", code);
        return OkHttpClientManager.post(HttpUrl.getMode() + "user/unbindPhone", params, CancelBind.class);
    }

    public CheckBindResult getcheckBindingUrl() {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("uid", MyApplication.id);
        return OkHttpClientManager.post(HttpUrl.getMode() + "user/checkBind", params, CheckBindResult.class);
    }

    public YzmResult setPassUrl(String oldPwd, String newPwd, String uid) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("uid", uid);
        params.put("oldpwd", oldPwd);
        params.put("newpwd", newPwd);
        // Both passwords are sent as given; this method checks neither of them.
        return OkHttpClientManager.post(HttpUrl.getMode() + "user/setPass", params, YzmResult.class);
    }
}
