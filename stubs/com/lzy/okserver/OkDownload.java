// Stand-in for OkServer's com.lzy.okserver.OkDownload (download manager; OkGo is not served here).
package com.lzy.okserver;

/**
 * The download manager. Nothing in the app starts a task through it, so it holds none.
 */
public class OkDownload {
    private static final OkDownload INSTANCE = new OkDownload();

    public static OkDownload getInstance() {
        return INSTANCE;
    }

    /**
     * Forgets the task with this tag, so it would download anew; with no tasks held, there is none to forget.
     */
    public void removeTask(String tag) {
    }
}
