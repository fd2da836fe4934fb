package com.ixmerex.unexpectedlystore.ui.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.widget.ImageView;

import com.ixmerex.unexpectedlystore.R;
import com.ixmerex.unexpectedlystore.base.AppBaseActivity;
import com.ixmerex.unexpectedlystore.net.image.ImageLoader;
import com.ixmerex.unexpectedlystore.utils.EmptyUtil;
import com.ixmerex.unexpectedlystore.utils.PreferenceUtil;

/**
 * 启动页: shows the start-page picture MainPresenter cached under key_welcome_page, then opens
 * MainActivity. Before the first fetch nothing is cached and MainActivity opens at once.
 */
public class SplashActivity extends AppBaseActivity {

    private static final long SPLASH_DELAY = 2000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
    }

    @Override
    public void initView() {
        String imgUrl = PreferenceUtil.getString("key_welcome_page");
        if (EmptyUtil.isEmpty(imgUrl)) {
            toMain();
            return;
        }
        ImageLoader.load((ImageView) findViewById(R.id.iv_splash), imgUrl);
        getHandler().sendEmptyMessageDelayed(1, SPLASH_DELAY);
    }

    @Override
    public void messageCallback(Message msg) {
        toMain();
    }

    private void toMain() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        // A back press during the delay must not open MainActivity afterwards.
        getHandler().removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
