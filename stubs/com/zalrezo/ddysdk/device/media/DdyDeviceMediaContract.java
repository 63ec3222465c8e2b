// Stand-in for the cloud-phone SDK's com.zalrezo.ddysdk.device.media.DdyDeviceMediaContract (media callback).
package com.zalrezo.ddysdk.device.media;

import com.zalrezo.ddysdk.device.base.constants.DdyDeviceErrorConstants;

public interface DdyDeviceMediaContract {

    /**
     * Answer of playMedia, on the main thread.
     */
    interface Callback {
        void success(Object o);

        /**
         * error is JSON: {"DdyOrderErrorConstants":code,"msg":"text"}.
         */
        void failuer(DdyDeviceErrorConstants code, String error);
    }
}
