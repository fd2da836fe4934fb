/*
 * Builds the ad dialog in its constructor: it lays out dialog_ad, sizes the window, loads the ad
 * picture with ImageLoader and points both the picture and the close icon at onClick. One onClick
 * serves both views. Only the picture navigates, and every tap ends by dismissing.
 */
package com.ixmerex.unexpectedlystore.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.ixmerex.unexpectedlystore.R;
import com.ixmerex.unexpectedlystore.bean.AdBean;
import com.ixmerex.unexpectedlystore.net.image.ImageLoader;
import com.ixmerex.unexpectedlystore.utils.IntentUtil;
import com.ixmerex.unexpectedlystore.utils.ScreenUtil;

/**
 * Shows an ad picture. Tapping it opens the page the ad points to; the close button only
 * dismisses.
 */
public class AdDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private AdBean adBean;

    public AdDialog(@NonNull Context context, AdBean adBean) {
        super(context, R.style.dialog);
        this.context = context;
        this.adBean = adBean;
        // The views are ready once the constructor returns, so callers only need show().
        initView();
    }

    private void initView() {
        setContentView(R.layout.dialog_ad);
        Window window = getWindow();
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = (int) (ScreenUtil.getScreenWidth(context) * 0.8); // 宽度设置为屏幕的0.8
        // The changed attributes are written back, because editing the fetched params object alone
        // does not resize the window.
        window.setAttributes(p);
        ImageView ivAd = (ImageView) findViewById(R.id.iv_ad_img);
        // The picture comes from the ad's layout image. The click target comes from clickType,
        // clickParameter and title, which are passed to IntentUtil.
        ImageLoader.load(ivAd, adBean.getLayoutImg());
        ivAd.setOnClickListener(this);
        findViewById(R.id.iv_ad_close).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_ad_img) {
            // 跳转到广告指定的页面
            IntentUtil.intentToPage(context, adBean.getClickType(), adBean.getClickParameter(), adBean.getTitle());
        }
        // Runs after both the picture tap and the close tap.
        dismiss();
    }
}
