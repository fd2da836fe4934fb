/*
 * Shows the account screen: a logged-in header with nickname, integral value and avatar, plus
 * entries that open order lists, favorites, the Jifun record, sharing, the service phone dialog
 * and the about page. Clicks on the bound views all reach clickEvent, which dispatches on the view
 * id. Each onResume rechecks login state through initLoggedView and, when logged in, asks the
 * presenter for user info and the integral value, which are shown by loadUserInfo and
 * loadIntegral. The phone dialog is built on first use and kept in commonDialog.
 */
package com.ixmerex.unexpectedlystore.ui.mine.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixmerex.unexpectedlystore.R;
import com.ixmerex.unexpectedlystore.base.AppBaseFragment;
import com.ixmerex.unexpectedlystore.bean.IntegralBean;
import com.ixmerex.unexpectedlystore.bean.UserInfoBean;
import com.ixmerex.unexpectedlystore.event.LoginSucceedEvent;
import com.ixmerex.unexpectedlystore.net.image.ImageLoader;
import com.ixmerex.unexpectedlystore.ui.mine.activity.AboutUsActivity;
import com.ixmerex.unexpectedlystore.ui.mine.activity.CollectActivity;
import com.ixmerex.unexpectedlystore.ui.mine.activity.JifunRecordActivity;
import com.ixmerex.unexpectedlystore.ui.mine.activity.NativeOrderActivity;
import com.ixmerex.unexpectedlystore.ui.mine.activity.UserInfoActivity;
import com.ixmerex.unexpectedlystore.ui.mine.contract.MineContract;
import com.ixmerex.unexpectedlystore.ui.mine.model.MineModel;
import com.ixmerex.unexpectedlystore.ui.mine.presenter.MinePresenter;
import com.ixmerex.unexpectedlystore.utils.EmptyUtil;
import com.ixmerex.unexpectedlystore.utils.LoginUtil;
import com.ixmerex.unexpectedlystore.utils.ScreenUtil;
import com.ixmerex.unexpectedlystore.utils.ShareUtil;
import com.ixmerex.unexpectedlystore.view.dialog.CommonDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/** 我的Fragment
 */
public class MineFragment extends AppBaseFragment<MineModel, MinePresenter> implements MineContract.View {

    /**
     * ButterKnife routes a click on any listed id here; an id with no case reaches default and
     * does nothing.
     */
    @OnClick({R.id.rl_all_order, R.id.mine_wait_pay, R.id.mine_wait_send, R.id.mine_wait_receive, R.id.mine_wait_comment, R.id.mine_return_commodity, R.id.mine_collect, R.id.mine_about_us,
              R.id.mine_jifun_record, R.id.mine_share, R.id.mine_service, R.id.rl_no_logged, R.id.ll_logged})

    public void clickEvent(View view) {
        switch (view.getId()) {
            case R.id.ll_logged:
                Intent intent = new Intent(getContext(), UserInfoActivity.class);
                getContext().startActivity(intent);
                break;
            // The six order entries open NativeOrderActivity with the distinct values 0 through 5,
            // one per entry. That value is all that tells the resulting screens apart, so it must
            // stay in step with what NativeOrderActivity expects.
            case R.id.rl_all_order:
                NativeOrderActivity.newIntent(getContext(), 0);
                break;
            case R.id.mine_wait_pay:
                NativeOrderActivity.newIntent(getContext(), 1);
                break;
            case R.id.mine_wait_send:
                NativeOrderActivity.newIntent(getContext(), 2);
                break;
            case R.id.mine_wait_receive:
                NativeOrderActivity.newIntent(getContext(), 3);
                break;
            case R.id.mine_wait_comment:
                NativeOrderActivity.newIntent(getContext(), 4);
                break;
            case R.id.mine_return_commodity:
                NativeOrderActivity.newIntent(getContext(), 5);
                break;
            case R.id.mine_collect:
                Intent intent1 = new Intent(getContext(), CollectActivity.class);
                startActivity(intent1);
                break;
            case R.id.mine_jifun_record:
                Intent intent2 = new Intent(getContext(), JifunRecordActivity.class);
                startActivity(intent2);
                break;
            case R.id.mine_share:
                ShareUtil.shareApp(getActivity(), null);
                break;
            case R.id.mine_service:
                showPhoneDialog();
                break;
            case R.id.mine_about_us:
                Intent intent3 = new Intent(getContext(), AboutUsActivity.class);
                startActivity(intent3);
                break;
            default:
                break;
        }
    }

    /**
     * Created lazily by showPhoneDialog and reused, so its styling and listener are set once per
     * fragment instance.
     */
    private CommonDialog commonDialog;

    private void showPhoneDialog() {
        // Example: the first tap builds, styles and shows the dialog, and a second tap skips this
        // block and only calls show().
        if (commonDialog == null) {
            commonDialog = new CommonDialog();
            commonDialog.createDialog(activity, "4000-000-000", "客服电话");
            // The casts require the title and message views to sit in a LinearLayout. Margins are
            // given in dp and converted to pixels for the screen's density.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) commonDialog.getTvTitle().getLayoutParams();
            layoutParams.setMargins(0, ScreenUtil.dp2px(getContext(), 24), 0, 0);
            LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) commonDialog.getTvMsg().getLayoutParams();
            layoutParams1.setMargins(0, ScreenUtil.dp2px(getContext(), 8), 0, ScreenUtil.dp2px(getContext(), 8));
            // setTextSize(float) takes scaled pixels, so 18 follows the user's font size setting.
            commonDialog.getTvMsg().setTextSize(18);
            commonDialog.getTvMsg().setTextColor(getResources().getColor(R.color.subheading_text));
            commonDialog.setRightButtonText(R.string.call);
            commonDialog.setCommonDialogListener(new CommonDialog.CommonDialogListener() {
                @Override
                public void onCommonDialogRightListener(View view) {
                    commonDialog.dismiss();
                    // ACTION_DIAL only opens the dialer with the number filled in; the user still
                    // places the call, so no call permission is needed.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "4000-000-000"));
                    // NEW_TASK lets the start succeed even from a context that is not an activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getContext().startActivity(intent);
                }

                @Override
                public void onCommonDialogLeftListener(View view) {
                    commonDialog.dismiss();
                }
            });
        }
        commonDialog.show();
    }

    @BindView(R.id.mine_login_layout)
    LinearLayout loginLayout;

    @BindView(R.id.sv_mine_content)
    ScrollView svMineContent;

    @BindView(R.id.rl_no_logged)
    RelativeLayout rlNoLogged;

    @BindView(R.id.ll_logged)
    LinearLayout llLogged;

    @BindView(R.id.tv_nick)
    TextView  tvNick;
    @BindView(R.id.tv_integral)
    TextView  tvIntegral;
    @BindView(R.id.iv_user_head_img)
    ImageView ivUserHead;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mine, container, false);
    }

    @Override
    public void initView() {
        presenter.attachView(model, this);
    }

    /**
     * The avatar is reset to the default icon before the requests go out, so an earlier image does
     * not linger while new data loads.
     */
    private void initLoggedView() {
        if (LoginUtil.isLogin()) {
            llLogged.setVisibility(View.VISIBLE);
            ivUserHead.setImageResource(R.mipmap.icon_default);
            presenter.getUserInfo();
            presenter.getIntegral();
        } else {
            llLogged.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        // Runs on every resume, so a login or logout made on another screen shows up when this one
        // returns to the foreground.
        initLoggedView();
        super.onResume();
    }

    @Override
    public void showLoading(String msg) {
        // The message is ignored; the base class loading dialog is shown instead.
        showLoadingDialog();
    }

    @Override
    public void dismissLoading() {
        dismissLoadingDialog();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSucceed(LoginSucceedEvent o) {

    }

    @Override
    public void loadUserInfo(UserInfoBean bean) {
        // For the nickname, the account value passes through EmptyUtil.checkString and goes in as
        // the second argument of the nickname check.
        String nickValue = EmptyUtil.checkString(bean.getNick(),
                EmptyUtil.checkString(bean.getAccount()));
        tvNick.setText(nickValue);
        // Replaces the default icon set in initLoggedView, loaded with ImageLoader.circleConfig.
        ImageLoader.load(ivUserHead, EmptyUtil.checkString(bean.getHeadImg()), ImageLoader.circleConfig);
    }

    @Override
    public void loadIntegral(IntegralBean bean) {
        // getString formats R.string.integral with the value, so that resource needs a placeholder
        // for the value to appear.
        tvIntegral.setText(getString(R.string.integral, (EmptyUtil.checkString(bean.getJifun()))));
    }
}
