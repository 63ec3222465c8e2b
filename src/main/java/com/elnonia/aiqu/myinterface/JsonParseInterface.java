package com.elnonia.aiqu.myinterface;

import android.content.Context;

import org.json.JSONObject;

/**
 * A bean that builds its request body and reads its response as org.json objects.
 */
public interface JsonParseInterface {

    /**
     * The returned object is the request body for this bean.
     */
    JSONObject buildJson(Context context);

    /**
     * Fills the bean's fields from the response object.
     */
    void parseJson(JSONObject object);

    String getShotName();
}
