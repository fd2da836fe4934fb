/*
 * Single page that logs in by verification code or registers a new account, depending on an
 * account check. When the phone field holds exactly 11 characters, the presenter checks the
 * number, and the isExistsAccount callback sets isLogin, shows or hides the password row and
 * divider, and relabels the confirm button. Confirm then sends either a code login or a
 * registration, and each success finishes the host activity. Text-code and voice-code requests
 * each start their own lazily created countdown helper.
 */
package com.ixmerex.unexpectedlystore.ui.login.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixmerex.unexpectedlystore.R;
import com.ixmerex.unexpectedlystore.base.AppBaseFragment;
import com.ixmerex.unexpectedlystore.bean.CommonBean;
import com.ixmerex.unexpectedlystore.ui.login.contract.RegisterContract;
import com.ixmerex.unexpectedlystore.ui.login.model.RegisterModel;
import com.ixmerex.unexpectedlystore.ui.login.presenter.RegisterPresenter;
import com.ixmerex.unexpectedlystore.ui.main.activity.H5Activity;
import com.ixmerex.unexpectedlystore.utils.EmptyUtil;
import com.ixmerex.unexpectedlystore.utils.MyCountDownUtil;
import com.ixmerex.unexpectedlystore.utils.PreferenceUtil;

public class RegisterFragment extends AppBaseFragment<RegisterModel, RegisterPresenter> implements RegisterContract.View {
    @BindView(R.id.et_phone_num)
    EditText etPhoneNum;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.btn_get_code)
    Button btnGetCode;
    @BindView(R.id.rl_password)
    RelativeLayout rlPassword;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.cb_visibility)
    CheckBox cbVisibility;
    @BindView(R.id.v_line)
    View vLine;

    @BindView(R.id.btn_confirm_login)
    Button btnLogin;
    @BindView(R.id.tv_voice_verification)
    TextView tvVoiceVerification;

    private MyCountDownUtil voiceCountDownUtil;
    private MyCountDownUtil countDownUtil;

    /**
     * True means confirm performs a code login, and false means it registers using the password
     * field as well; after initView, only isExistsAccount changes it.
     */
    private boolean isLogin;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_register, container, false);
    }

    @Override
    public void initView() {
        String text = "收不到验证码？使用<font color=\"#FF4200\">语音验证</font>";
        tvVoiceVerification.setText(Html.fromHtml(text));

        // Starts in login mode, so confirm does a code login until an account check says
        // otherwise.
        isLogin = true;

        presenter.attachView(model, this);

        // The stored number is set before the TextWatcher is attached, so pre-filling an 11-digit
        // number does not by itself trigger an account check.
        String phone = PreferenceUtil.getString("fileVisitor", "keyUserPhone");
        etPhoneNum.setText(EmptyUtil.checkString(phone));

        etPhoneNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only a change that leaves exactly 11 characters checks the account: typing the
                // 11th digit calls it, deleting back to 10 does not reset the mode, and pasting 12
                // characters makes no call.
                int length = s.length();
                if (length == 11) {
                    presenter.isExistsAccount(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        cbVisibility.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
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

    @OnClick({R.id.btn_get_code, R.id.btn_confirm_login, R.id.tv_voice_verification, R.id.tv_user_agreement})
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            // Unlike the password-reset screen, the code is requested directly, with no account
            // check first.
            case R.id.btn_get_code:
                String phone = etPhoneNum.getText().toString();
                presenter.sendCode(phone);
                break;

            case R.id.btn_confirm_login:
                loginOrRegister();
                break;

            case R.id.tv_voice_verification:
                String voicePhone = etPhoneNum.getText().toString();
                presenter.sendVoiceCode(voicePhone);
                break;

            case R.id.tv_user_agreement:
                Intent intent = new Intent(getContext(), H5Activity.class);
                // Opens the user agreement in H5Activity, which receives the page address through
                // the h5_url extra.
                intent.putExtra("h5_url", "http://api.sample-shop.example:91/information/company_about");
                startActivity(intent);
                break;
        }
    }

    private void loginOrRegister() {
        String code = etCode.getText().toString();
        String phone = etPhoneNum.getText().toString();
        // In login mode the password field is not read; only register sends it.
        if (isLogin) {
            presenter.codeLogin(phone, code);
        } else {
            String password = etPassword.getText().toString();
            presenter.register(phone, password, code);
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
    public void isExistsAccount(CommonBean commonBean) {
        // A null bean, or one whose isSucceed() is false, leaves the page in login mode; a
        // successful one switches to registration and reveals the password row.
        if (commonBean != null && commonBean.isSucceed()) {
            isLogin = false;
            rlPassword.setVisibility(View.VISIBLE);
            btnLogin.setText(R.string.confirm_register);
            vLine.setVisibility(View.VISIBLE);
        } else {
            isLogin = true;
            rlPassword.setVisibility(View.GONE);
            vLine.setVisibility(View.GONE);
            btnLogin.setText(R.string.confirm_login);
        }
    }

    @Override
    public void loadSendCodeResult() {
        // Created on the first successful send and reused afterwards, with a drawable pair that
        // differs from the password-reset screen's.
        if (countDownUtil == null) {
            countDownUtil = new MyCountDownUtil(btnGetCode, R.drawable.btn_yellow_frame_selector,
                    R.drawable.bg_gray_shape, getString(R.string.get_code));
        }
        countDownUtil.start();
    }

    @Override
    public void loadSendVoiceCodeResult() {
        if (voiceCountDownUtil == null) {
            // Both state resources are transparent, and the label is the same HTML that initView
            // sets on this view.
            String text = "收不到验证码？使用<font color=\"#FF4200\">语音验证</font>";
            voiceCountDownUtil = new MyCountDownUtil(tvVoiceVerification, R.color.transparent,
                    R.color.transparent, Html.fromHtml(text));
        }
        voiceCountDownUtil.start();
    }

    /**
     * Both success callbacks close the host activity rather than only this fragment.
     */
    @Override
    public void loadRegisterResult() {
        activity.finish();
    }

    @Override
    public void loadCodeLoginResult() {
        activity.finish();
    }
}
