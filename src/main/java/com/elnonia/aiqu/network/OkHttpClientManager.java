package com.elnonia.aiqu.network;

import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Form POSTs to the app server. Answers are Gson-parsed into the callback's type and delivered on
 * the main thread. When the system property "aiqu.server" is set, every request goes to its
 * scheme, host and port, with path and query kept.
 */
public class OkHttpClientManager {
    private static final OkHttpClient client = new OkHttpClient();
    private static final Gson gson = new Gson();

    /**
     * Posts the params as form fields.
     */
    public static <T> void postAsyn(String url, ResultCallback<T> callback, Map<String, ?> params) {
        Request request = buildPost(url, params);
        // The handler is bound to the main looper, so the callback always runs on the main thread,
        // whichever thread made the call.
        Handler handler = new Handler(Looper.getMainLooper());
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(() -> callback.onError(request, e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // The status code is not checked, so any body is parsed. A non-JSON body or a
                    // type mismatch ends in onError instead.
                    T result = gson.fromJson(response.body().string(), callback.mType);
                    handler.post(() -> callback.onResponse(result));
                } catch (Exception e) {
                    handler.post(() -> callback.onError(request, e));
                }
            }
        });
    }

    /**
     * Posts one form field "data": the Base64 of the UTF-8 JSON object of the params, every value
     * as a string.
     */
    public static <T> void postEncrypt(String url, Map<String, ?> params, ResultCallback<T> callback) {
        postAsyn(url, callback, Collections.singletonMap("data", encode(params)));
    }

    /**
     * Posts the params as form fields and waits for the answer; null on any failure.
     */
    static <T> T post(String url, Map<String, ?> params, Class<T> type) {
        // try-with-resources closes the response, which frees the connection even when parsing
        // throws.
        try (Response response = client.newCall(buildPost(url, params)).execute()) {
            return gson.fromJson(response.body().string(), type);
        } catch (Exception e) {
            // Network, parse and null-body failures all come back as the same null, so callers
            // cannot tell them apart.
            return null;
        }
    }

    private static String encode(Map<String, ?> params) {
        Map<String, String> json = new LinkedHashMap<>();
        for (Map.Entry<String, ?> entry : params.entrySet()) {
            // String.valueOf turns a null value into "null" and a number into its text, e.g. 5
            // into "5".
            json.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        // NO_WRAP keeps the Base64 on one line; without it, line breaks would be sent inside the
        // form field.
        return Base64.encodeToString(gson.toJson(json).getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    private static Request buildPost(String url, Map<String, ?> params) {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, ?> entry : params.entrySet()) {
            body.add(entry.getKey(), String.valueOf(entry.getValue()));
        }
        // HttpUrl.get throws IllegalArgumentException on a malformed url. In postAsyn this reaches
        // the caller directly, before anything is enqueued.
        okhttp3.HttpUrl target = okhttp3.HttpUrl.get(url);
        String server = System.getProperty("aiqu.server");
        // Only scheme, host and port are taken from the property. Any path in the property is
        // ignored, and the request's own path and query stay.
        if (server != null && !server.isEmpty()) {
            okhttp3.HttpUrl base = okhttp3.HttpUrl.get(server);
            target = target.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
        }
        return new Request.Builder().url(target).post(body.build()).build();
    }

    /**
     * Answer callback; T is read from the anonymous subclass's generic superclass.
     */
    public static abstract class ResultCallback<T> {
        final Type mType;

        public ResultCallback() {
            // Needs a subclass with a concrete type argument. A raw subclass has a Class, not a
            // ParameterizedType, as its superclass, and the cast throws ClassCastException.
            mType = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        }

        public abstract void onError(Request request, Exception e);

        public abstract void onResponse(T response);
    }
}
