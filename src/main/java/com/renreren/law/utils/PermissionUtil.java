/*
 * Requests runtime permissions through a headless fragment attached to the activity under a fixed
 * tag, and reuses that fragment when it is already there. The constructor attaches the fragment,
 * and requestPermissions then hands the listener and the permissions to it. checkPermission works
 * without an instance.
 */
package com.renreren.law.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.PermissionChecker;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * 权限申请
 **/

public class PermissionUtil {

    private static final String TAG = "PermissionsUtil";
    private PermissionFragment mPermissionFragment;

    public PermissionUtil(FragmentActivity activity) {
        mPermissionFragment = getPermissionsFragment(activity);
    }

    /**
     * 检查是否拥有权限
     *
     * @param context    上下文
     * @param permission 需要检查的权限
     * @return true 已有该权限, false 没有
     */
    public static boolean checkPermission(Context context, String[] permission) {
        // A null array counts as granted, and below Android 6.0 any array does too, because those
        // versions grant permissions at install time.
        if (permission == null) {
            return true;
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }

        // Stops at the first permission not granted. An empty array returns true.
        for (String per : permission) {
            if (PermissionChecker.checkSelfPermission(context, per) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private PermissionFragment getPermissionsFragment(final FragmentActivity activity) {
        if (activity == null) return null;
        final FragmentManager fragmentManager = activity.getSupportFragmentManager();
        // Looking up by tag lets a second PermissionUtil on the same activity share the fragment
        // instead of adding another.
        PermissionFragment fragment = (PermissionFragment) fragmentManager.findFragmentByTag(TAG);
        boolean isNewInstance = fragment == null;
        if (isNewInstance) {
            fragment = new PermissionFragment();
            fragmentManager
                    .beginTransaction()
                    .add(fragment, TAG)
                    .commitAllowingStateLoss();
            activity.runOnUiThread(() -> {
                try {
                    // Runs the queued add so that isAdded becomes true before a request. When the
                    // caller is off the UI thread, this waits for the posted runnable, and any
                    // exception is dropped.
                    fragmentManager.executePendingTransactions();
                } catch (Exception ignore) {
                }
            });
        }
        return fragment;
    }

    /**
     * 权限申请
     *
     * @param permissions       需要申请的权限
     * @param permissionListener 权限结果回调监听
     */
    public void requestPermissions(String[] permissions, PermissionListener permissionListener) {
        // Without an attached fragment the request is dropped and the listener is never called.
        if (mPermissionFragment == null || !mPermissionFragment.isAdded()) return;
        mPermissionFragment.setListener(permissionListener);
        mPermissionFragment.requestPermissions(permissions);
    }

}
