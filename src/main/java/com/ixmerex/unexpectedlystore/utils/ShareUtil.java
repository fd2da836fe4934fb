package com.ixmerex.unexpectedlystore.utils;

import android.app.Activity;
import android.graphics.Bitmap;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.ixmerex.unexpectedlystore.R;
import com.ixmerex.unexpectedlystore.common.ApiConstant;

/**
 * 分享 (Umeng share panel: WeChat, Moments, QQ, Qzone).
 */
public class ShareUtil {

    /**
     * Shares a web page with a thumbnail, title and description.
     *
     * @param listener may be null
     */
    public static void shareWeb(Activity activity, String url, Bitmap thumb, String title, String desc, UMShareListener listener) {
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setDescription(desc);
        web.setThumb(new UMImage(activity, thumb));
        new ShareAction(activity)
                .withMedia(web)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                .setCallback(listener)
                .open();
    }

    /**
     * Shares the shop's home page, with the app icon as thumbnail.
     */
    public static void shareApp(Activity activity, UMShareListener listener) {
        String appName = activity.getString(R.string.app_name);
        Bitmap icon = BitmapUtil.drawableToBitmap(activity.getApplicationInfo().loadIcon(activity.getPackageManager()));
        shareWeb(activity, ApiConstant.BASE_URL, icon, appName, "好物尽在" + appName + "，快来看看吧", listener);
    }
}
