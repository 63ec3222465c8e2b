package com.elnonia.aiqu.base;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's activities: the activity as a context and a debug log.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Taken from the runtime class, so each subclass logs under its own name.
     */
    protected final String TAG = getClass().getSimpleName();
    protected Context context;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null until onCreate runs, and set only after super.onCreate has returned.
        context = this;
    }

    /**
     * Debug log under the class name; a null message is logged as "null".
     */
    protected void log(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
