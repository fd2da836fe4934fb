/*
 * Feeds a ViewPager with one ClassifyDetailFragment per category. Each fragment receives its
 * category id under the argument key "id", and each page title is the category name. All fragments
 * are created once in the constructor, while getCount reads list.size() on every call, so the list
 * must keep the same length as fragmentList.
 */
package com.ixmerex.unexpectedlystore.ui.commodity.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ixmerex.unexpectedlystore.bean.ClassifyBean;
import com.ixmerex.unexpectedlystore.ui.commodity.fragment.ClassifyDetailFragment;

import java.util.ArrayList;
import java.util.List;

public class ClassifyAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragmentList;
    private List<ClassifyBean> list;

    public ClassifyAdapter(FragmentManager fm, List<ClassifyBean> list) {
        super(fm);
        this.list = list;
        initFragment();
    }

    /**
     * Keeps the list's order, so page i belongs to category i. An empty list gives no pages.
     */
    private void initFragment() {
        fragmentList = new ArrayList<>();
        for (ClassifyBean bean : list) {
            ClassifyDetailFragment fragment = new ClassifyDetailFragment();
            Bundle bundle = new Bundle();
            bundle.putString("id", bean.getId());
            fragment.setArguments(bundle);
            fragmentList.add(fragment);
        }
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return list.get(position).getCategoryName();
    }
}
