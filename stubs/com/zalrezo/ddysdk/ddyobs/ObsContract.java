// Stand-in for the cloud-phone SDK's com.zalrezo.ddysdk.ddyobs.ObsContract (cloud-storage callbacks).
package com.zalrezo.ddysdk.ddyobs;

/**
 * Callbacks of the cloud-storage calls; every answer arrives on the main thread.
 */
public interface ObsContract {

    interface Callback<T> {
        void onSuccess(T t);

        void onFail(int code, String msg);
    }

    interface UploadCallback<T> {
        void onSuccess(T t);

        void onFail(long time, int errorCode, String errorMsg);

        void onCancel(long time);
    }
}
