/*
 * Shows the user's orders as tabs over a pager. Callers start it through newIntent with the index
 * of the tab to open, and initView applies that index after the pager has its adapter.
 */
package com.ixmerex.unexpectedlystore.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.ixmerex.unexpectedlystore.R;
import com.ixmerex.unexpectedlystore.base.AppBaseActivity;
import com.ixmerex.unexpectedlystore.ui.mine.adapter.NativeOrderPagerAdapter;
import com.ixmerex.unexpectedlystore.utils.StatusBarUtil;

/**
 * @desc 本地订单页面
 */
public class NativeOrderActivity extends AppBaseActivity {

    @BindView(R.id.native_order_tablayout)
    TabLayout tabLayout;
    @BindView(R.id.native_order_viewpager)
    ViewPager viewPager;


    /**
     * The page index travels in the "page" extra; for example, newIntent(context, 2) opens the
     * screen on the third tab.
     */
    public static void newIntent(Context context, int page) {
        Intent intent = new Intent(context, NativeOrderActivity.class);
        intent.putExtra("page", page);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_native_order);
    }
    @Override
    public void initView() {
        StatusBarUtil.changeStatusBar(activity);
        setBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setTitle(getString(R.string.my_order));
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setAdapter(new NativeOrderPagerAdapter(getSupportFragmentManager()));
        // This selection comes after setAdapter because a pager with no adapter ignores it; if the
        // extra is missing, the first tab (index 0) is selected.
        viewPager.setCurrentItem(getIntent().getIntExtra("page",0));
    }
}
