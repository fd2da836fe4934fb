/*
 * Changes the user's password using three fields: old, new and confirmation. The confirm button
 * passes the raw text of all three to the presenter, with no checks in the view. The presenter
 * reports through the loading callbacks, and on success loadModificationPassword shows a toast and
 * closes the screen.
 */
package com.ixmerex.unexpectedlystore.ui.mine.activity;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixmerex.unexpectedlystore.R;
import com.ixmerex.unexpectedlystore.base.AppBaseActivity;
import com.ixmerex.unexpectedlystore.bean.CommonBean;
import com.ixmerex.unexpectedlystore.ui.mine.contract.ModificationPasswordContract;
import com.ixmerex.unexpectedlystore.ui.mine.model.ModificationPasswordModel;
import com.ixmerex.unexpectedlystore.ui.mine.presenter.ModificationPasswordPresenter;
import com.ixmerex.unexpectedlystore.utils.KeyboardUtil;
import com.ixmerex.unexpectedlystore.utils.StatusBarUtil;
import com.ixmerex.unexpectedlystore.utils.ToastUtil;

/**
 * @desc 修改密码页面
 */

public class ModificationPasswordActivity extends AppBaseActivity<ModificationPasswordModel, ModificationPasswordPresenter> implements ModificationPasswordContract.View {

    @BindView(R.id.et_old_password)
    EditText etOldPassword;
    @BindView(R.id.et_new_password)
    EditText etNewPassword;
    @BindView(R.id.et_affirm_password)
    EditText etAffirm;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modification_password);
    }

    @Override
    public void initView() {
        StatusBarUtil.changeStatusBar(activity);
        presenter.attachView(model, this);
        // This listener finishes the screen; onClick also handles rl_title_back by calling finish.
        setBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setTitle(getString(R.string.modification_password));
    }

    @OnClick({R.id.rl_title_back, R.id.btn_confirm_modification_password})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_title_back:
                finish();
                break;
            case R.id.btn_confirm_modification_password:
                // Values are read at click time and are not trimmed, so a leading or trailing
                // space counts as part of the password.
                presenter.modificationPassword(etOldPassword.getText().toString(), etNewPassword.getText().toString(), etAffirm.getText().toString());
                break;
        }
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
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // All three fields are given to KeyboardUtil, so each touch is checked against every one
        // of them before normal dispatch.
        KeyboardUtil.hideKeyboard(ev, etAffirm, etNewPassword, etOldPassword);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void loadModificationPassword(CommonBean bean) {
        // Reached only on success; the fields are not cleared, because the screen finishes right
        // after the toast.
        ToastUtil.showCenterSingleMsg(R.string.password_modification_succeed);
        finish();
    }
}
