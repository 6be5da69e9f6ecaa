// Stand-in for XXPermissions' com.hjq.permissions.OnPermissionCallback (not served by Maven Central).
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** @param all whether every requested permission was granted */
    void onGranted(List<String> permissions, boolean all);

    /** @param never whether some permission was denied for good ("don't ask again") */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
