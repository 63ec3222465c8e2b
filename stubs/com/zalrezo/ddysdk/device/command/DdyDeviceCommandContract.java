// Stand-in for the cloud-phone SDK's com.zalrezo.ddysdk.device.command.DdyDeviceCommandContract (device command callbacks).
package com.zalrezo.ddysdk.device.command;

import com.zalrezo.ddysdk.device.base.constants.DdyDeviceErrorConstants;

/**
 * Callbacks of the device commands; every answer arrives on the main thread.
 */
public interface DdyDeviceCommandContract {

    interface Callback<T> {
        void success(T t);

        void failuer(DdyDeviceErrorConstants code, String msg);
    }

    interface ScreenCap {

        interface IView {
            /**
             * picture is an encoded PNG.
             */
            void updateScreenCap(long orderId, byte[] picture);

            void updateScreenCapFailure(long orderId, DdyDeviceErrorConstants code, String msg);
        }
    }
}
