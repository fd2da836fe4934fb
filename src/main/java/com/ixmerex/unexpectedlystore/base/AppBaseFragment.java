package com.ixmerex.unexpectedlystore.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixmerex.unexpectedlystore.event.LoginSucceedEvent;
import com.ixmerex.unexpectedlystore.utils.ClassUtil;
import com.ixmerex.unexpectedlystore.view.dialog.LoadingDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 基类Fragment, the fragment twin of AppBaseActivity. Subclasses return their layout from
 * onCreateView; it is bound with ButterKnife and then initView runs. lazyLoad runs once per view,
 * after initView, as soon as the fragment is visible to the user.
 */
public class AppBaseFragment<M extends BaseModel, P extends BasePresenter> extends Fragment implements View.OnClickListener {

    public M model;
    public P presenter;
    public Activity activity;
    private LoadingDialog loadingDialog;
    private Unbinder unbinder;
    /**
     * True between initView and onDestroyView.
     */
    private boolean isPrepared;
    private boolean isLoaded;

    public void initView() {
    }

    public void lazyLoad() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Index 0 is the first type argument (M) and index 1 is the second (P).
        model = (M) ClassUtil.getT(this, 0);
        presenter = (P) ClassUtil.getT(this, 1);
        if (presenter != null) {
            presenter.mContext = getActivity();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // Registered only while the views exist, so events never reach unbound fields.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
        isPrepared = true;
        // Outside a ViewPager the hint stays true, so the fragment loads at once.
        if (getUserVisibleHint()) {
            onVisible();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            onVisible();
        }
    }

    private void onVisible() {
        if (isPrepared && !isLoaded) {
            isLoaded = true;
            lazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        isPrepared = false;
        isLoaded = false;
        EventBus.getDefault().unregister(this);
        if (presenter != null) {
            presenter.detachView();
        }
        dismissLoadingDialog();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog.newLoadingDialog(getActivity());
        }
        loadingDialog.show();
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Gives every subclass at least one subscriber method; EventBus refuses to register a class
     * with none.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSucceed(LoginSucceedEvent event) {

    }
}
