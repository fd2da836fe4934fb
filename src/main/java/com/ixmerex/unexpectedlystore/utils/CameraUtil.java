/*
 * Starts the system camera app so that it writes a photo to a caller-given file path, from either
 * an Activity or a support Fragment. Both overloads first check storage through SDCardUtil and
 * show a toast instead when it is unavailable. Otherwise they create the parent directories and
 * build an ACTION_IMAGE_CAPTURE intent whose EXTRA_OUTPUT points at the file. They then start it
 * for result with the caller's request code, so the outcome reaches the caller's onActivityResult.
 * The overloads differ in how they build the output Uri and in how they handle errors.
 */
package com.ixmerex.unexpectedlystore.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;

import com.ixmerex.unexpectedlystore.R;

import java.io.File;

/**
 * Description:调用系统相机
 */

public class CameraUtil {
    /**
     * 调取系统相机
     */
    public static void takePhoto(Activity activity, String path, int request) {
        if (!SDCardUtil.isSDCardEnable()) {
            ToastUtil.showSingleMsg(activity.getResources().getString(R.string.without_sdcard));
        } else {
            File outputImage = new File(path);
            if (!outputImage.getParentFile().exists()) {
                outputImage.getParentFile().mkdirs();
            }
            if (outputImage != null) {
                Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                takePhotoIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); //设置Intent的Flag
                Uri photoUri;
                // Up to API 23 a plain file Uri is passed; newer versions get a content Uri from
                // the FileProvider named by ProviderUtil, since Android 7 rejects file Uris handed
                // to other apps.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                    photoUri = Uri.fromFile(outputImage);
                } else {
                    photoUri = FileProvider.getUriForFile(activity, ProviderUtil.getFileProviderName(activity), outputImage);
                }
                takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                //调取相机
                activity.startActivityForResult(takePhotoIntent, request);
            }
        }
    }

    /**
     * Authority used only by the Fragment overload; it must match a FileProvider declared for the
     * app, otherwise getUriForFile throws and the catch below shows the album-write error.
     */
    private static final String AUTHORITY = "com.jph.takephoto.fileprovider";

    /**
     * 拍照
     */
    public static void takePhoto(Fragment fragment, String path, int request) {
        LogUtil.e("1111111111111 toCamera");
        if (!SDCardUtil.isSDCardEnable()) {
            ToastUtil.showSingleMsg(fragment.getResources().getString(R.string.without_sdcard));
        } else {
            try {
                File outputImage = new File(path);
                if (!outputImage.getParentFile().exists()) {
                    outputImage.getParentFile().mkdirs();
                }

                Uri imageUri = FileProvider.getUriForFile(fragment.getActivity(), AUTHORITY, outputImage);
                if (imageUri != null) {
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);//"android.media.action.IMAGE_CAPTURE"
                    // Lets the camera app read the content Uri; this overload makes no Build
                    // version check and always uses FileProvider.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                    fragment.startActivityForResult(intent, request);
                } else {
                    ToastUtil.showSingleMsg(fragment.getString(R.string.error_cannot_write_to_album));
                }
            } catch (Exception ex) {
                ToastUtil.showSingleMsg(fragment.getString(R.string.error_cannot_write_to_album));
            }
        }
    }


}
