// Stand-in for the cloud-phone SDK's com.zalrezo.ddy.base.utils.CLog (its logger).
package com.zalrezo.ddy.base.utils;

import android.util.Log;

public class CLog {

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
