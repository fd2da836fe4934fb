/*
 * Password login page: it pre-fills the last stored phone number, lets the user show or hide the
 * password, and sends the phone and password to the presenter on confirm. A flag stored in the
 * fragment arguments decides whether a MineEvent is posted after a successful login, before the
 * host activity closes. The forgot-password link opens ForgotPasswordActivity.
 */
package com.ixmerex.unexpectedlystore.ui.login.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixmerex.unexpectedlystore.R;
import com.ixmerex.unexpectedlystore.base.AppBaseFragment;
import com.ixmerex.unexpectedlystore.event.MineEvent;
import com.ixmerex.unexpectedlystore.ui.login.activity.ForgotPasswordActivity;
import com.ixmerex.unexpectedlystore.ui.login.contract.LoginFragmentContract;
import com.ixmerex.unexpectedlystore.ui.login.model.LoginFragmentModel;
import com.ixmerex.unexpectedlystore.ui.login.presenter.LoginFragmentPresenter;
import com.ixmerex.unexpectedlystore.utils.EmptyUtil;
import com.ixmerex.unexpectedlystore.utils.PreferenceUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能：登录页面
 */

public class LoginFragment extends AppBaseFragment<LoginFragmentModel, LoginFragmentPresenter> implements LoginFragmentContract.View {
    @BindView(R.id.et_phone_num)
    EditText etPhoneNum;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.cb_visibility)
    CheckBox cbVisibility;

    /**
     * loadLoginResult reads come_from_mine back from these arguments, so the fragment is meant to
     * be created through this method.
     */
    public static LoginFragment newInstance(boolean comeFromMine) {
        LoginFragment fragment = new LoginFragment();
        Bundle arg = new Bundle();
        arg.putBoolean("come_from_mine", comeFromMine);
        fragment.setArguments(arg);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_login, container, false);
    }

    @Override
    public void initView() {
        // Binding comes first because the click handlers call the presenter.
        presenter.attachView(model, this);

        // Reads from the preferences file fileVisitor under keyUserPhone, the same source
        // RegisterFragment uses to pre-fill its phone field.
        String phone = PreferenceUtil.getString("fileVisitor", "keyUserPhone");
        etPhoneNum.setText(EmptyUtil.checkString(phone));

        cbVisibility.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Both branches keep TYPE_CLASS_TEXT and swap only the variation, so the field
                // stays a text field while masking is toggled.
                if (isChecked) {
                    //设置EditText的显示方式为可见密码
                    etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    //设置EditText的显示方式为隐藏密码
                    etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                //切换后将EditText光标置于末尾
                etPassword.setSelection(etPassword.getText().length());

            }
        });
    }

    @OnClick({R.id.btn_confirm_login, R.id.tv_forgot_password})
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btn_confirm_login:
                login();
                break;

            case R.id.tv_forgot_password:
                // Started with the host activity as context, so this page stays underneath the
                // reset screen.
                Intent intent = new Intent(activity, ForgotPasswordActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Both fields are read exactly as typed, with no trimming or checks in this method.
     */
    private void login() {
        String phone = etPhoneNum.getText().toString();
        String password = etPassword.getText().toString();
        presenter.login(phone, password);
    }

    @Override
    public void showLoading(String msg) {
        showLoadingDialog();
    }

    @Override
    public void dismissLoading() {
        dismissLoadingDialog();
    }

    /**
     * The event is posted only when the page was opened with come_from_mine set to true; in either
     * case the whole host activity finishes, not just this fragment.
     */
    @Override
    public void loadLoginResult() {
        if (getArguments().getBoolean("come_from_mine", false)) {
            EventBus.getDefault().post(new MineEvent());
        }

        getActivity().finish();
    }

}
