/*
 * Shows the about page: the installed version name, plus three rows that check for an update, open
 * a web page, or open the feedback screen. The update check is asynchronous: a click shows the
 * loading dialog and asks the presenter, which later calls dismissLoading and loadVersionsInfo.
 * The view then compares the server's version number with the installed version code to pick a
 * dialog or a toast.
 */
package com.ixmerex.unexpectedlystore.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixmerex.unexpectedlystore.R;
import com.ixmerex.unexpectedlystore.base.AppBaseActivity;
import com.ixmerex.unexpectedlystore.bean.UpdateVersionBean;
import com.ixmerex.unexpectedlystore.ui.main.activity.H5Activity;
import com.ixmerex.unexpectedlystore.ui.mine.contract.AboutUsContract;
import com.ixmerex.unexpectedlystore.ui.mine.model.AboutUsModel;
import com.ixmerex.unexpectedlystore.ui.mine.presenter.AboutUsPresenter;
import com.ixmerex.unexpectedlystore.utils.StatusBarUtil;
import com.ixmerex.unexpectedlystore.utils.SystemUtil;
import com.ixmerex.unexpectedlystore.utils.ToastUtil;
import com.ixmerex.unexpectedlystore.view.dialog.UpdateDialog;

/**
 * @desc 关于我们页面
 */
public class AboutUsActivity extends AppBaseActivity<AboutUsModel, AboutUsPresenter> implements AboutUsContract.View {

    @BindView(R.id.tv_version)
    TextView tvVersion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
    }

    @Override
    public void initView() {
        // The presenter is attached before anything else, so the update row's presenter call has a
        // view to report back to.
        presenter.attachView(model, this);
        StatusBarUtil.changeStatusBar(activity);
        setBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setTitle(getString(R.string.about_us));
        // append keeps any text the layout already gave the view, so a version name of 1.0 appears
        // as that text followed by "Ver1.0".
        tvVersion.append("Ver" + SystemUtil.getLocalVersionName(this));
    }

    /**
     * ButterKnife routes clicks on all three rows here, and the switch picks the action by view
     * id.
     */
    @OnClick({R.id.rl_update, R.id.rl_about_us, R.id.rl_feedback})
    void OnClick(View v) {
        switch (v.getId()) {
            case R.id.rl_update:
                // The dialog is shown here rather than in showLoading, which is empty;
                // dismissLoading closes it when the presenter reports back.
                showLoadingDialog();
                presenter.getVersionsInfo();
                break;
            case R.id.rl_about_us:
                Intent intent = new Intent(AboutUsActivity.this, H5Activity.class);
                // H5Activity reads the page address from the "h5_url" extra.
                intent.putExtra("h5_url", "http://api.shop.example:91/information/company_about");
                startActivity(intent);
                break;
            case R.id.rl_feedback:
                Intent feedback = new Intent(AboutUsActivity.this, FeedBackActivity.class);
                startActivity(feedback);
                break;
        }
    }

    @Override
    public void showLoading(String msg) {
    }

    @Override
    public void dismissLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void loadVersionsInfo(UpdateVersionBean bean) {
        // The update dialog appears only when the server's version number is greater than the
        // installed one. Any other value shows the "already latest" toast instead.
        int versionMun = bean.getVersionMun();
        // Example: a server number of 12 against an installed code of 11 opens the dialog, while
        // 11 against 11, or 10 against 11, shows the toast.
        if (versionMun > SystemUtil.getLocalVersionCode(this)) {//判断版本是否需要更新
            UpdateDialog updateDialog = new UpdateDialog(this, bean);
            updateDialog.show();
        } else {
            ToastUtil.showCenterSingleMsg(R.string.new_versions_tips);
        }
    }

}
