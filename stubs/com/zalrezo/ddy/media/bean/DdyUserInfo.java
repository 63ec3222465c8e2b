// Stand-in for the cloud-phone SDK's com.zalrezo.ddy.media.bean.DdyUserInfo.
package com.zalrezo.ddy.media.bean;

/**
 * Who streams which order.
 */
public class DdyUserInfo {
    public String UCID;
    public long OrderId;
}
