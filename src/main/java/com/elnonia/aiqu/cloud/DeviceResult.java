package com.elnonia.aiqu.cloud;

/**
 * One cloud phone, as answered by "Yun/getuserid". The device is the same bean as in the list.
 */
public class DeviceResult {

    private CBean c;

    public CBean getC() {
        return c;
    }

    public static class CBean {

        /**
         * The list's DataBean type, so this answer feeds the code written for list rows.
         */
        private DeviceListResult.CBean.DataBean data;

        public DeviceListResult.CBean.DataBean getData() {
            return data;
        }
    }
}
