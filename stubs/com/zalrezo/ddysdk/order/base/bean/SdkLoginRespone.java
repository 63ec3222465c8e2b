// Stand-in for the cloud-phone SDK's com.zalrezo.ddysdk.order.base.bean.SdkLoginRespone (sic).
package com.zalrezo.ddysdk.order.base.bean;

/**
 * Answer of requestSDKLogin.
 */
public class SdkLoginRespone {
    /** The SDK user id that every later call passes as ucid. */
    public String UCID;
}
