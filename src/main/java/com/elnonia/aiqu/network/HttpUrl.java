package com.elnonia.aiqu.network;

/**
 * Base addresses of the app server. isDebug switches getMode() to the test server.
 */
public class HttpUrl {
    /**
     * Read on every getMode() call, so changing it affects only requests built afterwards.
     */
    public static boolean isDebug = false;

    /**
     * The privacy and agreement pages do not follow isDebug.
     */
    public static String privacy_url = "http://cloud.example/AiquApp/privacy.html";
    public static String agreement_url = "http://cloud.example/AiquApp/agreement.html";

    /**
     * The base URL, ending with "/"; callers append the path.
     */
    public static String getMode() {
        return isDebug ? "http://test.cloud.example/AiquApp/" : "http://cloud.example/AiquApp/";
    }
}
