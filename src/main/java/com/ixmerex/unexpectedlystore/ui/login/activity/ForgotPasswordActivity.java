/*
 * Password-reset screen driven by a phone verification code: the user enters a phone number, asks
 * for a text or voice code, then submits the code with a new password. Clicks go to the presenter,
 * which initView binds to the model and this view, and results come back through the contract's
 * View callbacks. The two countdown helpers are created lazily in those callbacks and shared with
 * onDestroy, which cancels whichever of them exist.
 */
package com.ixmerex.unexpectedlystore.ui.login.activity;

import android.os.Bundle;
import android.text.Html;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixmerex.unexpectedlystore.R;
import com.ixmerex.unexpectedlystore.base.AppBaseActivity;
import com.ixmerex.unexpectedlystore.bean.CommonBean;
import com.ixmerex.unexpectedlystore.ui.login.contract.ForgotPasswordContract;
import com.ixmerex.unexpectedlystore.ui.login.model.ForgotPasswordModel;
import com.ixmerex.unexpectedlystore.ui.login.presenter.ForgotPasswordPresenter;
import com.ixmerex.unexpectedlystore.utils.MyCountDownUtil;
import com.ixmerex.unexpectedlystore.utils.StatusBarUtil;

public class ForgotPasswordActivity extends AppBaseActivity<ForgotPasswordModel, ForgotPasswordPresenter> implements ForgotPasswordContract.View {
    @BindView(R.id.et_phone_num)
    EditText etPhoneNum;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.btn_get_code)
    Button btnGetCode;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.cb_visibility)
    CheckBox cbVisibility;

    @BindView(R.id.btn_confirm_login)
    Button btnLogin;

    @BindView(R.id.tv_voice_verification)
    TextView tvVoiceVerification;

    /**
     * Both helpers stay null until the first matching send result arrives, which is why onDestroy
     * null-checks them.
     */
    private MyCountDownUtil voiceCountDownUtil;
    private MyCountDownUtil countDownUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);

    }

    @Override
    public void initView() {
        StatusBarUtil.changeStatusBar(activity);

        // Binding happens here, before any click can reach the presenter calls in onClick.
        presenter.attachView(model, this);

        setBack();
        setTitle(getString(R.string.forgot_password_title));

        // Html.fromHtml turns the font tag into a coloured span, so only the tagged part of the
        // hint is drawn in that colour.
        String text = "收不到验证码？使用<font color=\"#FF4200\">语音验证</font>";
        tvVoiceVerification.setText(Html.fromHtml(text));

        cbVisibility.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    //设置EditText的显示方式为可见密码
                    etPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    //设置EditText的显示方式为隐藏密码
                    etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                //切换后将EditText光标置于末尾
                etPassword.setSelection(etPassword.getText().length());
            }
        });

    }

    /**
     * ButterKnife routes the four listed views here; the text-code and voice-code requests differ
     * only in the boolean passed to isExistsAccount.
     */
    @OnClick({R.id.btn_get_code, R.id.btn_confirm_login, R.id.tv_voice_verification, R.id.rl_title_back})
    void onClick(View view) {

        switch (view.getId()) {
            case R.id.rl_title_back:
                finish();
                break;

            case R.id.btn_get_code:
                String phone = etPhoneNum.getText().toString();
                presenter.isExistsAccount(phone, false);
                break;

            case R.id.btn_confirm_login:
                String code = etCode.getText().toString();
                String password = etPassword.getText().toString();
                // Arguments follow the contract order of mobile, new password, code and old
                // password; this screen has no old password, so it passes null.
                presenter.updatePassword(etPhoneNum.getText().toString(), password, code, null);
                break;

            case R.id.tv_voice_verification:
                String voicePhone = etPhoneNum.getText().toString();
                presenter.isExistsAccount(voicePhone, true);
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
    public void isExistsAccount(CommonBean commonBean) {

    }

    @Override
    public void loadSendCodeResult() {
        // Created once and then reused, so a second code request restarts the same helper instead
        // of building another one on the same button.
        if (countDownUtil == null) {
            countDownUtil = new MyCountDownUtil(btnGetCode, R.drawable.btn_yellow_selector,
                    R.drawable.bg_gray_shape, getString(R.string.get_code));
        }
        countDownUtil.start();
    }

    @Override
    public void loadSendVoiceCodeResult() {
        if (voiceCountDownUtil == null) {
            // The label is rebuilt from the same HTML as in initView, so the voice link keeps
            // identical text.
            String text = "收不到验证码？使用<font color=\"#FF4200\">语音验证</font>";
            voiceCountDownUtil = new MyCountDownUtil(tvVoiceVerification, R.color.transparent,
                    R.color.transparent, Html.fromHtml(text));
        }
        voiceCountDownUtil.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A running countdown would go on updating this closed screen's views.
        if (countDownUtil != null) {
            countDownUtil.cancel();
        }
        if (voiceCountDownUtil != null) {
            voiceCountDownUtil.cancel();
        }
    }

    /**
     * Closes this screen once the presenter reports the update, returning to whatever started it,
     * such as the login page's forgot-password link.
     */
    @Override
    public void loadUpdatePasswordResult() {
        finish();
    }
}
