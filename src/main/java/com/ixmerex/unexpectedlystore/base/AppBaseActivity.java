/*
 * Base screen that wires common plumbing into each subclass's lifecycle. onCreate registers the
 * activity with App's list, builds the model and presenter through ClassUtil and subscribes to
 * EventBus; onDestroy undoes each of these and unbinds views. Every setContentView variant binds
 * ButterKnife views and then calls initView, so subclasses do their view setup there with fields
 * already bound. The title-bar helpers look up fixed ids, so they need a layout that includes
 * those views, and isShow, flipped in onResume and onPause, feeds App.isAppFront.
 */
package com.ixmerex.unexpectedlystore.base;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.LayoutRes;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.ixmerex.unexpectedlystore.App;
import com.ixmerex.unexpectedlystore.R;
import com.ixmerex.unexpectedlystore.event.LoginSucceedEvent;
import com.ixmerex.unexpectedlystore.utils.ClassUtil;
import com.ixmerex.unexpectedlystore.utils.ScreenUtil;
import com.ixmerex.unexpectedlystore.view.dialog.LoadingDialog;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 基类Activity
 */
public class AppBaseActivity<M extends BaseModel, P extends BasePresenter> extends FragmentActivity {

    public M model;
    public P presenter;
    public boolean isShow;
    public AppBaseActivity activity;
    private LoadingDialog loadingDialog;
    private Unbinder unbinder;

    /**
     * Holds only a weak reference, so queued messages do not keep a finished activity alive;
     * messages arriving after it is collected are dropped.
     */
    public static class MyHandler extends Handler {
        private WeakReference<AppBaseActivity> mWeakReference;

        public MyHandler(AppBaseActivity activity) {
            mWeakReference = new WeakReference<AppBaseActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            AppBaseActivity activity = mWeakReference.get();
            if (activity != null) {
                activity.messageCallback(msg);
            }
        }
    }

    public Handler handler;

    /**
     * Created on first call and reused afterwards; its messages are delivered to messageCallback.
     */
    public Handler getHandler() {
        if (handler == null) {
            handler = new MyHandler(this);
        }
        return handler;
    }

    /**
     * Hook for subclasses; the default ignores messages.
     */
    public void messageCallback(Message msg) {
    }

    /**
     * Hook called right after views are bound in setContentView.
     */
    public void initView() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        // Registering here lets App.isExistActivity, getActivity and isAppFront see this screen
        // until onDestroy removes it.
        App.addActivity(activity);
        model = (M) ClassUtil.getT(this, 0);
        presenter = (P) ClassUtil.getT(this, 1);
        // The presenter may be null, so it gets this activity as its context only when present.
        if (presenter != null) {
            presenter.mContext = this;
        }
        // EventBus throws if the same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
        // Binding must follow super.setContentView, since the views exist only after the layout is
        // inflated.
        unbinder = ButterKnife.bind(this);
        initView();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        unbinder = ButterKnife.bind(this);
        initView();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        unbinder = ButterKnife.bind(this);
        initView();
    }

    public void setTitle(String title) {
        // Throws NullPointerException if the current layout has no tv_title view.
        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitle.setText(title);
    }

    @Override
    public void setTitle(int titleId) {
        setTitle(getString(titleId));
    }

    /**
     * Returns the back view so the caller can attach its click listener.
     */
    public View setBack() {
        View vBack = findViewById(R.id.rl_title_back);
        vBack.setVisibility(View.VISIBLE);
        return vBack;
    }

    public void setBack(int res) {
        findViewById(R.id.rl_title_back).setVisibility(View.VISIBLE);
        ImageView iv = (ImageView) findViewById(R.id.iv_title_back);
        iv.setImageResource(res);
    }

    public void setRight(int resID) {
        ImageView ivTitleRight = (ImageView) findViewById(R.id.iv_title_right);
        ivTitleRight.setImageResource(resID);
        ivTitleRight.setVisibility(View.VISIBLE);
    }

    public void setDoubleRight(int resLeft, int resRight) {
        ImageView ivTitleRight = (ImageView) findViewById(R.id.iv_title_right);
        ImageView ivTitleLeft = (ImageView) findViewById(R.id.iv_title_second_right);
        ivTitleRight.setImageResource(resRight);
        ivTitleLeft.setImageResource(resLeft);
        ivTitleRight.setVisibility(View.VISIBLE);
        ivTitleLeft.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams paramsRight = (RelativeLayout.LayoutParams) ivTitleRight.getLayoutParams();
        RelativeLayout.LayoutParams paramsLeft = (RelativeLayout.LayoutParams) ivTitleLeft.getLayoutParams();

        // The right icon gets an 8dp end margin and both icons a 56dp width; the centre title is
        // hidden to make room.
        paramsRight.setMargins(0, 0, ScreenUtil.dp2px(this, 8f), 0);
        paramsRight.width = ScreenUtil.dp2px(this, 56f);
        paramsLeft.width = ScreenUtil.dp2px(this, 56f);
        findViewById(R.id.tv_title).setVisibility(View.GONE);
    }

    public View setRightText(String rightText) {
        TextView tv = (TextView) findViewById(R.id.tv_title_right);
        tv.setText(rightText);
        tv.setVisibility(View.VISIBLE);
        return tv;
    }

    /**
     * Same as setRightText but leaves the view's visibility as it is.
     */
    public View setRightTextWithoutVisibility(String rightText) {
        TextView tv = (TextView) findViewById(R.id.tv_title_right);
        tv.setText(rightText);
        return tv;
    }

    @Override
    protected void onResume() {
        isShow = true;
        MobclickAgent.onResume(this);
        super.onResume();
    }

    @Override
    protected void onPause() {
        isShow = false;
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Reverses onCreate: leaves App's list, detaches the presenter, unbinds views and
        // unsubscribes from EventBus.
        App.removeActivity(activity);
        if (presenter != null) {
            presenter.detachView();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public void showLoadingDialog() {
        // The dialog is created once and reused on later calls.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog.newLoadingDialog(this);
        }
        loadingDialog.show();
    }

    public void showLoadingDialog(String msg) {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog.newLoadingDialog(this, msg);
        } else {
            // On reuse only the message is updated; the first call builds the dialog with it.
            loadingDialog.setMsg(msg);
        }
        loadingDialog.show();
    }

    public void dismissLoadingDialog() {
        // Does nothing when no dialog was created or it is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the share SDK so its login and share callbacks get delivered.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSucceed(LoginSucceedEvent event) {

    }
}
