/*
 * Derives the FileProvider authority used by the Activity camera path: the app package name
 * followed by ".provider".
 */
package com.ixmerex.unexpectedlystore.utils;

import android.content.Context;

public class ProviderUtil {
    /**
     * 得到ContentProvider的标识
     */
    public static String getFileProviderName(Context context){
        return context.getPackageName() + ".provider";
    }
}
