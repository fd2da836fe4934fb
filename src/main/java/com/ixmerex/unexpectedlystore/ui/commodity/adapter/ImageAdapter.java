/*
 * Serves caller-supplied fragments to a pager and never creates any itself. getCount turns a null
 * list into zero pages. getItem indexes the list directly, so it relies on being asked only for
 * positions below that count.
 */
package com.ixmerex.unexpectedlystore.ui.commodity.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of the product screen: one fragment per page, in list order.
 */
public class ImageAdapter extends FragmentPagerAdapter {

    private List<Fragment> mFragmentList;

    public ImageAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        mFragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList == null ? 0 : mFragmentList.size();
    }
}
