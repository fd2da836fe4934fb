package com.ixmerex.unexpectedlystore.ui.discovery.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ixmerex.unexpectedlystore.bean.LayoutBean;
import com.ixmerex.unexpectedlystore.ui.discovery.fragment.DiscoveryContentFragment;

import java.util.List;

/**
 * One tab per news class: the tab shows the class's showTitle, and its page is the news list of
 * the class whose id is the clickParameter. Pages load lazily, when their tab is shown. A null
 * list gives no tabs.
 */
public class DiscoveryAdapter extends FragmentPagerAdapter {

    private List<LayoutBean> mList;

    public DiscoveryAdapter(FragmentManager fm, List<LayoutBean> list) {
        super(fm);
        mList = list;
    }

    @Override
    public Fragment getItem(int position) {
        return DiscoveryContentFragment.newInstance(mList.get(position).getClickParameter(), true);
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mList.get(position).getShowTitle();
    }
}
