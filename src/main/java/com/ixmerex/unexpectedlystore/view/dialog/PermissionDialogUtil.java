/*
 * Builds and shows an AlertDialog in one call. The message puts permissionName into a format
 * string, cancel only closes the dialog, and the positive button opens the system details screen
 * for this app. Nothing is returned, so the caller holds no handle to the dialog.
 */
package com.ixmerex.unexpectedlystore.view.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.ixmerex.unexpectedlystore.R;

/**
 * Tells the user a permission was refused for good and offers the app's settings page, where it
 * can still be granted.
 */
public class PermissionDialogUtil {

    public static void showPermissionManagerDialog(final Context context, String permissionName) {
        new AlertDialog.Builder(context)
                .setTitle(R.string.permission_dialog_title)
                .setMessage(context.getString(R.string.permission_dialog_msg_format, permissionName))
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.go_to_settings, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The package URI built from this app's own package name picks which app's
                        // details page opens.
                        context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", context.getPackageName(), null)));
                    }
                })
                .show();
    }
}
