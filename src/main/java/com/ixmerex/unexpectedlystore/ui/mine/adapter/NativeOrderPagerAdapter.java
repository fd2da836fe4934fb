/*
 * Supplies six order tabs: All, Awaiting payment, Awaiting shipment, Awaiting receipt, Closed and
 * Completed. As a state pager adapter, it can destroy off-screen fragments and keep only their
 * saved state.
 */
package com.ixmerex.unexpectedlystore.ui.mine.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.ixmerex.unexpectedlystore.ui.mine.fragment.NativeOrderContentFragment;

public class NativeOrderPagerAdapter extends FragmentStatePagerAdapter {

    private String[] types = new String[]{"全部", "待付款", "待发货", "待收货", "已关闭", "已完成"};

    public NativeOrderPagerAdapter(FragmentManager fm) {
        super(fm);

    }

    @Override
    public Fragment getItem(int position) {
        // Position 0 passes an empty status; positions 1 to 5 pass their index as text, so the
        // Closed tab at position 4 passes "4".
        return NativeOrderContentFragment.newInstance(position == 0 ? "" : String.valueOf(position));
    }

    @Override
    public int getCount() {
        return types.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return types[position];
    }
}
