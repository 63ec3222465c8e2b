// Stand-in for XXPermissions' com.hjq.permissions.OnPermissionCallback (not served here).
package com.hjq.permissions;

import java.util.List;

/**
 * Result of XXPermissions.request, on the main thread.
 */
public interface OnPermissionCallback {

    /**
     * all is true when every asked permission is granted.
     */
    void onGranted(List<String> permissions, boolean all);

    /**
     * never is true when one of them was denied for good (the system asks no more).
     */
    void onDenied(List<String> permissions, boolean never);
}
