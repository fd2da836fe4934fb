package com.ixmerex.unexpectedlystore.utils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.util.UUID;

/**
 * 手机信息工具类
 */
public class PhoneUtil {

    /**
     * @return the IMEI when the system gives it, else ANDROID_ID, else an id made once and kept in
     * the preferences; never null
     */
    public static String getDeviceId(Context context) {
        String id = null;
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            id = tm.getDeviceId();
        } catch (Exception e) {
            // Newer systems refuse the IMEI to ordinary apps.
            e.printStackTrace();
        }
        if (EmptyUtil.isEmpty(id)) {
            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        if (EmptyUtil.isEmpty(id)) {
            id = PreferenceUtil.getString("keyDeviceId");
            if (EmptyUtil.isEmpty(id)) {
                id = UUID.randomUUID().toString().replace("-", "");
                PreferenceUtil.putString("keyDeviceId", id);
            }
        }
        return id;
    }

    /**
     * @return the device brand, e.g. "Xiaomi"
     */
    public static String getDeviceBrand() {
        return Build.BRAND;
    }
}
