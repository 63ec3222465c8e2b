// Stand-in for OkGo's com.lzy.okgo.model.Progress (download progress; OkGo is not served here).
package com.lzy.okgo.model;

import java.io.Serializable;

/**
 * State of one download.
 */
public class Progress {
    public static final int NONE = 0;
    public static final int WAITING = 1;
    public static final int LOADING = 2;
    public static final int PAUSE = 3;
    public static final int ERROR = 4;
    public static final int FINISH = 5;

    public int status;
    /** 0..1 */
    public float fraction;
    public Serializable extra1;
    public String filePath;
}
