// Stand-in for OkServer's com.lzy.okserver.OkDownload (download manager; OkGo is not served here).
package com.lzy.okserver;

import com.lzy.okgo.model.Progress;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The download tasks by tag.
 */
public class OkDownload {
    private static final OkDownload INSTANCE = new OkDownload();

    private final Map<String, Progress> taskMap = new ConcurrentHashMap<>();

    public static OkDownload getInstance() {
        return INSTANCE;
    }

    /**
     * Forgets the task, so it downloads anew; answers the removed one or null.
     */
    public Progress removeTask(String tag) {
        return taskMap.remove(tag);
    }
}
