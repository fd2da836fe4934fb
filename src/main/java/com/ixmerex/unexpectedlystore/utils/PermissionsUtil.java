/*
 * Wraps XPermissionUtil runtime permission requests and turns their outcome into
 * PermissionListener callbacks, toasts and dialogs. The camera helper asks for camera and storage
 * together. It reports success, or shows a toast naming the denied ones and adds the
 * PermissionDialogUtil dialog when the denial is permanent. The register helper requests
 * phone-state access, then checks a separate caller-given permission before succeeding. On a
 * denial that is not permanent, it offers a dialog to quit or ask again.
 */
package com.ixmerex.unexpectedlystore.utils;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.widget.Toast;

import com.ixmerex.unexpectedlystore.listener.PermissionListener;
import com.ixmerex.unexpectedlystore.view.dialog.PermissionDialogUtil;

public class PermissionsUtil {

    /**
     * 调取相机和读取sk卡权限
     */
    public static void permissionCameraAndExternal(final Context mContext, final PermissionListener permissionListener) {
        XPermissionUtil.requestPermissions(mContext,
                16,
                new String[]{
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new XPermissionUtil.OnPermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        // A null listener is allowed; the grant then passes silently.
                        if (permissionListener != null) {
                            permissionListener.onSucceed();
                        }
                    }

                    @Override
                    public void onPermissionDenied(String[] deniedPermissions, final boolean alwaysDenied) {
                        //拒绝权限时回调
                        StringBuilder sBuilder = new StringBuilder();
                        for (String deniedPermission : deniedPermissions) {
                            if (deniedPermission.equals(Manifest.permission.CAMERA)) {
                                sBuilder.append("相机");
                                sBuilder.append(",");
                            }
                            if (deniedPermission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                sBuilder.append("存储");
                                sBuilder.append(",");
                            }
                        }
                        // The guard keeps deleteCharAt from being called with index -1, which
                        // would throw when no listed permission was denied.
                        if (sBuilder.length() > 0)
                            sBuilder.deleteCharAt(sBuilder.length() - 1);
                        Toast.makeText(mContext, "获取" + sBuilder.toString() + "权限失败", Toast.LENGTH_SHORT).show();
                        // Only a permanent denial, where the system no longer shows its prompt,
                        // leads to the permission-manager dialog.
                        if (alwaysDenied)
                            PermissionDialogUtil.showPermissionManagerDialog(mContext, sBuilder.toString());
                    }
                });
    }

    /**
     * The request always covers READ_PHONE_STATE. The permission argument is only checked with
     * checkSelfPermission after that grant, and name labels it in the dialogs.
     */
    public static void registerPermission(final Context context, final String name, final int requestCode, final String permission, final PermissionListener listener) {
        XPermissionUtil.requestPermissions(context, requestCode,
                new String[]{Manifest.permission.READ_PHONE_STATE},
                new XPermissionUtil.OnPermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        // If the caller's permission is still not held, the manager dialog is
                        // shown with a fixed label instead of name, and the listener gets neither
                        // callback.
                        if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
                            if (listener != null) {
                                listener.onSucceed();
                            }
                        } else {
                            PermissionDialogUtil.showPermissionManagerDialog(context, "手机设备");
                        }
                    }

                    @Override
                    public void onPermissionDenied(final String[] deniedPermissions, final boolean alwaysDenied) {
                        // A permanent denial skips the explanation dialog, since asking again
                        // would not bring up the system prompt.
                        if (alwaysDenied) {
                            PermissionDialogUtil.showPermissionManagerDialog(context, name);
                        } else {
                            new AlertDialog.Builder(context)
                                    .setTitle("温馨提示")
                                    .setMessage("我们需要" + name + "权限才能正常使用")
                                    .setNegativeButton("退出", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // Quit only notifies the listener through onFailure;
                                            // nothing is closed here.
                                            if (listener != null) {
                                                listener.onFailure();
                                            }
                                        }
                                    })
                                    .setPositiveButton("验证权限", new DialogInterface.OnClickListener() {
                                        // Asks again directly through Activity.requestPermissions
                                        // with the denied set and the same request code. The
                                        // context must therefore be an Activity, and the result
                                        // arrives in that activity's onRequestPermissionsResult.
                                        @Override
                                        @RequiresApi(api = Build.VERSION_CODES.M)
                                        public void onClick(DialogInterface dialog, int which) {
                                            ((Activity) context).requestPermissions(deniedPermissions, requestCode);
                                        }
                                    })
                                    .show();
                        }
                    }
                });
    }
}
