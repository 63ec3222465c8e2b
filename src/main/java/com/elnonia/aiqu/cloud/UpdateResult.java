package com.elnonia.aiqu.cloud;

/**
 * The current app version, as answered by "yun/versionCode". z is "1" on success, otherwise b
 * holds the message.
 */
public class UpdateResult {

    /**
     * Text, unlike the int z of UserResult, so compare it with "1".
     */
    private String z;
    private String b;
    private CBean c;

    public String getZ() {
        return z;
    }

    public String getB() {
        return b;
    }

    public CBean getC() {
        return c;
    }

    public static class CBean {

        /**
         * The version code as text, e.g. "12".
         */
        private String version;
        private String download_url;
        private String text;

        /**
         * Parse this before comparing it with the installed version code. For example, "12" is
         * newer than 11.
         */
        public String getVersion() {
            return version;
        }

        public String getDownload_url() {
            return download_url;
        }

        public String getText() {
            return text;
        }
    }
}
