/*
 * Supplies three points-record tabs, titled All, Earned and Used, each one a JifunRecordFragment.
 */
package com.ixmerex.unexpectedlystore.ui.mine.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ixmerex.unexpectedlystore.ui.mine.fragment.JifunRecordFragment;

public class JifunRecordPagerAdapter extends FragmentPagerAdapter {

    private String[] types = new String[]{"全部", "获取", "使用"};

    public JifunRecordPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Position 0 passes an empty type for the All tab; positions 1 and 2 pass "1" and "2".
        return JifunRecordFragment.newInstance(position == 0 ? "" : String.valueOf(position));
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
