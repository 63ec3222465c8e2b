// Stand-in for the cloud-phone SDK's com.zalrezo.ddysdk.ddyobs.bean.response.FileSyncInfoResponse.
package com.zalrezo.ddysdk.ddyobs.bean.response;

/**
 * Answer of obsFileSync.
 */
public class FileSyncInfoResponse {
    /** 1 = synced. */
    public int SyncState;
}
