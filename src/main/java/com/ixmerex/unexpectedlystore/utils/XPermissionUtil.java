package com.ixmerex.unexpectedlystore.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限申请. Held permissions are reported at once; missing ones are asked for through a
 * headless fragment added to the context (a FragmentActivity), which receives the result itself,
 * so the activity forwards nothing.
 */
public class XPermissionUtil {

    public interface OnPermissionListener {
        void onPermissionGranted();

        /**
         * @param alwaysDenied true when the user chose not to be asked again for one of them
         */
        void onPermissionDenied(String[] deniedPermissions, boolean alwaysDenied);
    }

    private static final String FRAGMENT_TAG = "XPermissionUtil";

    public static void requestPermissions(Context context, int requestCode, String[] permissions, OnPermissionListener listener) {
        String[] denied = getDeniedPermissions(context, permissions);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || denied.length == 0) {
            listener.onPermissionGranted();
        } else {
            PermissionFragment fragment = new PermissionFragment();
            fragment.listener = listener;
            ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
                    .add(fragment, FRAGMENT_TAG).commitNowAllowingStateLoss();
            fragment.requestPermissions(denied, requestCode);
        }
    }

    private static String[] getDeniedPermissions(Context context, String[] permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied.toArray(new String[denied.size()]);
    }

    /**
     * Asks for the permissions and removes itself once the answer has been passed on.
     */
    public static class PermissionFragment extends Fragment {

        OnPermissionListener listener;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            List<String> denied = new ArrayList<>();
            boolean alwaysDenied = false;
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    denied.add(permissions[i]);
                    if (!shouldShowRequestPermissionRationale(permissions[i])) {
                        alwaysDenied = true;
                    }
                }
            }
            if (listener != null) {
                // An interrupted request (no results) counts as denied.
                if (permissions.length > 0 && denied.isEmpty()) {
                    listener.onPermissionGranted();
                } else {
                    listener.onPermissionDenied(denied.isEmpty() ? permissions : denied.toArray(new String[denied.size()]), alwaysDenied);
                }
            }
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
