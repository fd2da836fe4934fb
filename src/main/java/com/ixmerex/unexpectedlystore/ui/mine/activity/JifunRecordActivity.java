/*
 * Shows the points record as tabs over a pager of fragments. It uses the base activity without a
 * model or presenter, so this screen loads no data itself.
 */
package com.ixmerex.unexpectedlystore.ui.mine.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.ixmerex.unexpectedlystore.R;
import com.ixmerex.unexpectedlystore.base.AppBaseActivity;
import com.ixmerex.unexpectedlystore.ui.mine.adapter.JifunRecordPagerAdapter;
import com.ixmerex.unexpectedlystore.utils.StatusBarUtil;

/**
 * @desc 积分记录
 */

public class JifunRecordActivity extends AppBaseActivity {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jifun_record);
    }


    @Override
    public void initView() {
        initTitle();
        // The tabs are linked to the pager before its adapter is set; both the pages and their
        // titles come from JifunRecordPagerAdapter.
        tabLayout.setupWithViewPager(viewPager);
        // The adapter is given the activity's support fragment manager, which it needs to add the
        // page fragments.
        viewPager.setAdapter(new JifunRecordPagerAdapter(getSupportFragmentManager()));
    }

    private void initTitle() {
        StatusBarUtil.changeStatusBar(this);
        setBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setTitle(getString(R.string.jifun_record));
    }
}
