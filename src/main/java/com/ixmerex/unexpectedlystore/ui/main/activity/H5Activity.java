/*
 * Shows a web page in a WebView, titled by the intent or else by the loaded page. For news items
 * it asks the presenter whether the item is liked and can like it; the presenter answers through
 * notThumbUp and alreadyThumbUp, which keep the isThumbUp flag and the star icon in step. Sharing
 * first loads the news picture as a bitmap, then shares the page url with it. The WebView is
 * destroyed when the activity is.
 */
package com.ixmerex.unexpectedlystore.ui.main.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.ixmerex.unexpectedlystore.R;
import com.ixmerex.unexpectedlystore.base.AppBaseActivity;
import com.ixmerex.unexpectedlystore.net.image.ImageLoader;
import com.ixmerex.unexpectedlystore.net.image.listener.BitmapLoadingListener;
import com.ixmerex.unexpectedlystore.ui.discovery.contract.DiscoveryH5Contract;
import com.ixmerex.unexpectedlystore.ui.discovery.model.DiscoveryH5Model;
import com.ixmerex.unexpectedlystore.ui.discovery.presenter.DiscoveryH5Presenter;
import com.ixmerex.unexpectedlystore.utils.EmptyUtil;
import com.ixmerex.unexpectedlystore.utils.ShareUtil;
import com.ixmerex.unexpectedlystore.utils.StatusBarUtil;
import com.ixmerex.unexpectedlystore.utils.ToastUtil;

/**
 * Web page of the "h5_url" extra, titled by the "title" extra or else by the page. With
 * "discovery" true it is a news item (extras "id", "newsImg", "newsTitle"): the title bar then
 * shows its like state (second right icon) and a share icon (right icon).
 */
public class H5Activity extends AppBaseActivity<DiscoveryH5Model, DiscoveryH5Presenter> implements DiscoveryH5Contract.View {

    private WebView webView;
    private ImageView ivThumbUp;
    private String url;
    private String id;
    /**
     * False until the presenter reports a like; while true, taps on the star do not call thumbUp.
     */
    private boolean isThumbUp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h5);
    }

    @Override
    public void initView() {
        StatusBarUtil.changeStatusBar(activity);
        presenter.attachView(model, this);
        setBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Final so the chrome client below can read it: a non-empty extra wins, and page titles
        // are then ignored.
        final String title = getIntent().getStringExtra("title");
        if (!EmptyUtil.isEmpty(title)) {
            setTitle(title);
        }
        // Kept in a field because share uses it later; it is the first page loaded, not a page the
        // user may have navigated to since.
        url = getIntent().getStringExtra("h5_url");

        webView = (WebView) findViewById(R.id.web_view);
        // JavaScript is switched on because pages may rely on it to render.
        webView.getSettings().setJavaScriptEnabled(true);
        // Links open inside this page instead of an outside browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                // Checked on each received title, so with no title extra every new page replaces
                // the previous page's title.
                if (EmptyUtil.isEmpty(title)) {
                    setTitle(EmptyUtil.checkString(pageTitle));
                }
            }
        });
        webView.loadUrl(EmptyUtil.checkString(url));

        if (getIntent().getBooleanExtra("discovery", false)) {
            id = getIntent().getStringExtra("id");
            setDoubleRight(android.R.drawable.btn_star_big_off, R.mipmap.ic_details_bt_share);
            // Both presenter callbacks write to ivThumbUp, and it is set only in this branch, so
            // the like methods must only be used for news items.
            ivThumbUp = (ImageView) findViewById(R.id.iv_title_second_right);
            ivThumbUp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A news item is liked once; a tap on a liked item does nothing.
                    if (!isThumbUp) {
                        presenter.thumbUp(id);
                    }
                }
            });
            findViewById(R.id.iv_title_right).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    share();
                }
            });
            // Asked only after ivThumbUp is set, since the answer arrives through notThumbUp or
            // alreadyThumbUp.
            presenter.checkThumbUp(id);
        }
    }

    /**
     * The news picture is loaded first so the share carries it as the thumbnail.
     */
    private void share() {
        // The dialog covers the picture download; both outcomes dismiss it before going on.
        showLoadingDialog();
        ImageLoader.loadBitmap(this, getIntent().getStringExtra("newsImg"), new BitmapLoadingListener() {
            @Override
            public void onSuccess(Bitmap resource) {
                dismissLoadingDialog();
                String newsTitle = getIntent().getStringExtra("newsTitle");
                // The news title fills both the share's title and its description slots.
                ShareUtil.shareWeb(H5Activity.this, url, resource, newsTitle, newsTitle, null);
            }

            @Override
            public void onError() {
                dismissLoadingDialog();
                // Without the picture nothing is shared; the user only sees a network error
                // message.
                ToastUtil.showCenterSingleMsg(R.string.net_error);
            }
        });
    }

    @Override
    public void notThumbUp() {
        // Called by the presenter after checkThumbUp; the flag and icon change together so taps
        // stay in step with what is shown.
        isThumbUp = false;
        ivThumbUp.setImageResource(android.R.drawable.btn_star_big_off);
    }

    @Override
    public void alreadyThumbUp() {
        // Sets the flag first, so any tap after this skips thumbUp.
        isThumbUp = true;
        ivThumbUp.setImageResource(android.R.drawable.btn_star_big_on);
    }

    @Override
    public void showLoading(String msg) {
        showLoadingDialog();
    }

    @Override
    public void dismissLoading() {
        dismissLoadingDialog();
    }

    @Override
    protected void onDestroy() {
        // webView is null only if initView never ran; it is destroyed before super.onDestroy.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
