/*
 * Serves the home screen's tab fragments from a list given by the caller, with each tab title
 * taken from a string resource at the same position.
 */
package com.ixmerex.unexpectedlystore.ui.main.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ixmerex.unexpectedlystore.R;

import java.util.List;

/**
 * 首页适配器
 */

public class HomePageAdapter extends FragmentPagerAdapter {

    /**
     * Titles by tab position; getPageTitle indexes this array, so the fragment list must hold at
     * most four entries, in matching order.
     */
    int[] titles = {
            R.string.brand,
            R.string.store,
            R.string.stylist,
            R.string.integral_title
    };
    private Context mContext;
    private List<Fragment> fragmentList;

    public HomePageAdapter(Context context, FragmentManager fragmentManager, List<Fragment> items) {
        super(fragmentManager);
        this.fragmentList = items;
        mContext = context;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when the fragment manager holds no fragment for the
        // position; the list supplies the instance.
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return titles == null ? 0 : fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mContext.getString(titles[position]);
    }

}
