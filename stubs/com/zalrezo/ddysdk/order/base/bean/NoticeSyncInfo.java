// Stand-in for the cloud-phone SDK's com.zalrezo.ddysdk.order.base.bean.NoticeSyncInfo; the stand-in never sends one.
package com.zalrezo.ddysdk.order.base.bean;

/**
 * A notice the stream pushes; only its toString() is read.
 */
public class NoticeSyncInfo {
}
