// Stand-in for the cloud-phone SDK's com.zalrezo.ddy.media.media.ActionCode; the code range is the stand-in's own.
package com.zalrezo.ddy.media.media;

/**
 * Action codes the stream reports through IHwySDKListener.actionCodeCallback.
 */
public class ActionCode {

    /**
     * Codes 2000..2099 end the session (2002: the stream was closed).
     */
    public static boolean isErrExitAction(int code) {
        return code >= 2000 && code < 2100;
    }
}
