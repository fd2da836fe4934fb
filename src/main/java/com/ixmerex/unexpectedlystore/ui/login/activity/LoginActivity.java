/*
 * Login screen with two pages in a ViewPager under a TabLayout: password login first, code login
 * second. initView attaches the presenter, wires back and title, and builds both fragments once,
 * which the pager adapter then hands out by position. Loading callbacks from the presenter go to
 * the base activity's dialog. Each page's fragment ends the activity itself after a successful
 * login.
 */
package com.ixmerex.unexpectedlystore.ui.login.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.ixmerex.unexpectedlystore.R;
import com.ixmerex.unexpectedlystore.base.AppBaseActivity;
import com.ixmerex.unexpectedlystore.ui.login.contract.LoginContract;
import com.ixmerex.unexpectedlystore.ui.login.fragment.LoginFragment;
import com.ixmerex.unexpectedlystore.ui.login.fragment.RegisterFragment;
import com.ixmerex.unexpectedlystore.ui.login.model.LoginModel;
import com.ixmerex.unexpectedlystore.ui.login.presenter.LoginPresenter;
import com.ixmerex.unexpectedlystore.utils.StatusBarUtil;

/**
 * 登录页: two tabs, password login (LoginFragment) and code login / register (RegisterFragment).
 * Each fragment finishes this activity itself on success.
 */
public class LoginActivity extends AppBaseActivity<LoginModel, LoginPresenter> implements LoginContract.View {

    /**
     * Read by position in getPageTitle, so the order must match the fragments array below.
     */
    private String[] titles = new String[]{"密码登录", "验证码登录"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
    }

    /**
     * Looks up views by id, so it relies on the layout set in onCreate being in place.
     */
    @Override
    public void initView() {
        StatusBarUtil.changeStatusBar(activity);
        // attachView also gives the model the shared ApiService, so the presenter must not reach
        // the model before this line.
        presenter.attachView(model, this);
        setBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setTitle(getString(R.string.confirm_login));
        // come_from_mine goes into LoginFragment's arguments; it posts MineEvent after login.
        final Fragment[] fragments = new Fragment[]{
                LoginFragment.newInstance(getIntent().getBooleanExtra("come_from_mine", false)),
                new RegisterFragment()
        };
        // setupWithViewPager below takes the tab count and titles from this pager's adapter, so
        // the adapter is set first.
        ViewPager viewPager = (ViewPager) findViewById(R.id.login_view_pager);
        // FragmentPagerAdapter calls getItem only when the FragmentManager holds no fragment for a
        // position; after a restore the pager reuses the restored fragments, not the new ones in
        // the array.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        ((TabLayout) findViewById(R.id.login_tab)).setupWithViewPager(viewPager);
    }

    /**
     * The message is not shown; the base dialog is used for any loading state.
     */
    @Override
    public void showLoading(String msg) {
        showLoadingDialog();
    }

    @Override
    public void dismissLoading() {
        dismissLoadingDialog();
    }
}
