/*
 * Callback for a permission request: all granted, some denied, or a rationale to show.
 */
package com.renreren.law.utils;

import java.util.List;

public interface PermissionListener {
    //权限通过
    void onGranted();

    //拒绝
    void onDenied(List<String> deniedPermission);

    void onShouldShowRationale(List<String> shouldShowRationalePermissions);
}
