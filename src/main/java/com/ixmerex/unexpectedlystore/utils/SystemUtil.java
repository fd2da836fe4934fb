package com.ixmerex.unexpectedlystore.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 系统信息工具类
 */
public class SystemUtil {

    /**
     * @return the versionName of this app, or "" when it cannot be read
     */
    public static String getLocalVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * @return the versionCode of this app, or 0 when it cannot be read
     */
    public static int getLocalVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
    }
}
