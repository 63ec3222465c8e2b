// Stand-in for the cloud-phone SDK's com.zalrezo.ddysdk.order.DdyOrderContract (order callbacks); no registry serves the SDK.
package com.zalrezo.ddysdk.order;

import com.zalrezo.ddysdk.order.base.constants.DdyOrderErrorConstants;

/**
 * Callbacks of the order calls; every answer arrives on the main thread.
 */
public interface DdyOrderContract {

    /**
     * Answer of a call whose result needs no type.
     */
    interface Callback {
        void onSuccess(Object data);

        void onFail(DdyOrderErrorConstants code, String msg);
    }

    /**
     * Answer of a call returning a T.
     */
    interface TCallback<T> {
        void onSuccess(T t);

        void onFail(DdyOrderErrorConstants code, String msg);
    }
}
