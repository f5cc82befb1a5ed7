/*
 * Requests runtime permissions from a fragment and sorts the result for a PermissionListener. Call
 * setListener before requestPermissions, because a result that arrives with no listener is
 * dropped. Results are matched by one fixed request code, so this fragment ignores any other
 * request that reaches it.
 */
package com.renreren.law.utils;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Headless fragment that PermissionUtil adds to an activity: it asks for the permissions and hands
 * the answer to the listener.
 */
public class PermissionFragment extends Fragment {

    private static final int REQUEST_CODE = 42;
    private PermissionListener listener;

    public void setListener(PermissionListener listener) {
        this.listener = listener;
    }

    public void requestPermissions(String[] permissions) {
        requestPermissions(permissions, REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CODE || listener == null) {
            return;
        }
        List<String> denied = new ArrayList<>();
        List<String> rationale = new ArrayList<>();
        // permissions and grantResults are parallel arrays. An empty pair, as a cancelled request
        // gives, leaves denied empty and so reports onGranted.
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
                // Only denied permissions that the system still lets the app explain are
                // collected. A denied one left out here has no rationale to show, for example
                // after "don't ask again".
                if (shouldShowRequestPermissionRationale(permissions[i])) {
                    rationale.add(permissions[i]);
                }
            }
        }
        if (denied.isEmpty()) {
            listener.onGranted();
        } else {
            // onDenied always comes first, and onShouldShowRationale follows only when at least
            // one denied permission qualifies.
            listener.onDenied(denied);
            if (!rationale.isEmpty()) {
                listener.onShouldShowRationale(rationale);
            }
        }
    }
}
