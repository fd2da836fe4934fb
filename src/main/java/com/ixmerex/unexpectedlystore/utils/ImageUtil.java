package com.ixmerex.unexpectedlystore.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

/**
 * 图片缓存与裁剪
 */
public class ImageUtil {

    /**
     * Request code of the crop started by crop().
     */
    public static final int REQUEST_CROP = 32;

    /**
     * @return the app's image cache directory, without a trailing separator
     */
    public static String getCachePath(Context context) {
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /**
     * Starts the system crop screen on src for a square image saved to outPath; the result
     * arrives in onActivityResult with request code 32.
     */
    public static void crop(Activity activity, Uri src, String outPath) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(src, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(outPath)));
        intent.putExtra("outputFormat", "PNG");
        activity.startActivityForResult(intent, REQUEST_CROP);
    }
}
