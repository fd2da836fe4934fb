/*
 * Shows the settings screen. From it the user can open personal info or the about page, or log out
 * after confirming in a dialog. The log-out button is shown only when LoginUtil reports a
 * logged-in user. initView attaches the presenter and sets that visibility. On logout, the push
 * alias for the stored phone is unbound, login state is cleared, and the app returns to
 * MainActivity with the activities above it closed. loadVersionsInfo is part of the contract but
 * has an empty body here.
 */
package com.ixmerex.unexpectedlystore.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.igexin.sdk.PushManager;
import com.ixmerex.unexpectedlystore.R;
import com.ixmerex.unexpectedlystore.base.AppBaseActivity;
import com.ixmerex.unexpectedlystore.bean.UpdateVersionBean;
import com.ixmerex.unexpectedlystore.ui.main.activity.MainActivity;
import com.ixmerex.unexpectedlystore.ui.mine.contract.SettingContract;
import com.ixmerex.unexpectedlystore.ui.mine.model.SettingModel;
import com.ixmerex.unexpectedlystore.ui.mine.presenter.SettingPresenter;
import com.ixmerex.unexpectedlystore.utils.LoginUtil;
import com.ixmerex.unexpectedlystore.utils.PreferenceUtil;
import com.ixmerex.unexpectedlystore.utils.StatusBarUtil;
import com.ixmerex.unexpectedlystore.view.dialog.CommonDialog;

public class SettingActivity extends AppBaseActivity<SettingModel, SettingPresenter> implements SettingContract.View {


    @BindView(R.id.btn_exit_user)
    Button btnExit;

    /**
     * Built on the first tap of the exit button and reused after that, so its listener is attached
     * only once.
     */
    private CommonDialog commonDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
    }

    @Override
    public void initView() {
        StatusBarUtil.changeStatusBar(activity);
        presenter.attachView(model, this);
        initLoggedView();
        setBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        setTitle(getString(R.string.setting));
    }


    /**
     * 初始化登陆按钮视图
     */
    private void initLoggedView() {
        // The visibility is checked only in initView. A login change while this screen stays open
        // is not reflected until the screen is created again.
        if (LoginUtil.isLogin()) {
            btnExit.setVisibility(View.VISIBLE);
        } else {
            btnExit.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadVersionsInfo(UpdateVersionBean updateVersionBean) {

    }

    @OnClick({R.id.rl_title_back, R.id.rl_personal_setting, R.id.rl_about_us, R.id.btn_exit_user})
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.rl_title_back:
                finish();
                break;
            case R.id.rl_personal_setting:
                Intent intent = new Intent(this, UserInfoActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_about_us:
                Intent toAboutUs = new Intent(SettingActivity.this, AboutUsActivity.class);
                startActivity(toAboutUs);
                break;
            case R.id.btn_exit_user:
                showExitDialog();
                break;
        }
    }

    /**
     * 显示退出用户时弹出的的提示Dialog
     */
    private void showExitDialog() {
        // Lazy creation means the message and listener are set once. Later calls only show the
        // same dialog again.
        if (commonDialog == null) {
            commonDialog = new CommonDialog();
            commonDialog.createDialog(activity, getString(R.string.exit_user_tips), null);
            commonDialog.setCommonDialogListener(new CommonDialog.CommonDialogListener() {
                @Override
                public void onCommonDialogRightListener(View mRightView) {
                    // The dialog is dismissed before logout starts the next activity and finishes
                    // this one.
                    commonDialog.dismiss();
                    logout();
                }

                @Override
                public void onCommonDialogLeftListener(View mLeftView) {
                    commonDialog.dismiss();
                }
            });
        }
        commonDialog.show();
    }

    /**
     * 退出用户,清除本地的存储
     */
    private void logout() {
        // The phone is read before LoginUtil.logout runs, since that logout clears local storage
        // and this value is needed to unbind the push alias.
        String phone = PreferenceUtil.getString("fileVisitor", "keyUserPhone");
        PushManager.getInstance().unBindAlias(this, phone, true);

        LoginUtil.logout();
        Intent intent = new Intent(activity, MainActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP closes any activities above an existing MainActivity in the task
        // and brings it forward. finish() then removes this screen too.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }


    @Override
    public void showLoading(String msg) {
        showLoadingDialog();
    }

    @Override
    public void dismissLoading() {
        dismissLoadingDialog();
    }
}
