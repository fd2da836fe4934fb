/*
 * Builds the home screen as a tab strip over a ViewPager of four child fragments: brand, store,
 * designer and points exchange. initView creates the fragments, styles the strip, gives the pager
 * a HomePageAdapter and then links the strip to the pager. The loading, paging and empty-state
 * callbacks required by HomeContract.View do nothing here.
 */
package com.ixmerex.unexpectedlystore.ui.main.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.ixmerex.unexpectedlystore.R;
import com.ixmerex.unexpectedlystore.base.AppBaseFragment;
import com.ixmerex.unexpectedlystore.ui.home.contract.HomeContract;
import com.ixmerex.unexpectedlystore.ui.home.fragment.BrandFragment;
import com.ixmerex.unexpectedlystore.ui.home.fragment.DesignerFragment;
import com.ixmerex.unexpectedlystore.ui.home.fragment.JifunExchangeFragment;
import com.ixmerex.unexpectedlystore.ui.home.fragment.StoreFragment;
import com.ixmerex.unexpectedlystore.ui.home.model.HomeModel;
import com.ixmerex.unexpectedlystore.ui.home.presenter.HomePresenter;
import com.ixmerex.unexpectedlystore.ui.main.adapter.HomePageAdapter;
import com.ixmerex.unexpectedlystore.view.widget.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends AppBaseFragment<HomeModel, HomePresenter> implements HomeContract.View {


    /**
     * Both views come from fragment_home_page and are used in initView, so they must be bound
     * before it runs.
     */
    @BindView(R.id.ps_main_bar)
    PagerSlidingTabStrip pagerSlidingTabStrip;
    @BindView(R.id.vp_main_content)
    ViewPager viewPager;
    /**
     * Order must match the titles array in HomePageAdapter: brand, store, stylist, points.
     */
    List<Fragment> fragmentList;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_page, container, false);
    }


    @Override
    public void initView() {
        // Runs first because the adapter built below takes this list.
        initFragment();
        pagerSlidingTabStrip.setBackgroundColor(Color.parseColor("#FFFFFFFF"));
        pagerSlidingTabStrip.setTextColor(Color.parseColor("#000000"));
        pagerSlidingTabStrip.setIndicatorColor(getResources().getColor(R.color.yellow));
        pagerSlidingTabStrip.setDividerColor(getResources().getColor(R.color.transparent));
        pagerSlidingTabStrip.setUnderlineColor(getResources().getColor(R.color.background));
        pagerSlidingTabStrip.setShouldExpand(true);

        // The child fragment manager is used because the pages are fragments nested inside this
        // fragment.
        viewPager.setAdapter(new HomePageAdapter(activity, getChildFragmentManager(), fragmentList));
        // With four pages, a limit of 3 keeps every other page alive from any tab, so switching
        // tabs never rebuilds a page.
        viewPager.setOffscreenPageLimit(3);
        // The strip is linked last, once the pager has its adapter and pages.
        pagerSlidingTabStrip.setViewPager(viewPager);

    }

    private void initFragment() {
        fragmentList = new ArrayList<>();
        fragmentList.add(new BrandFragment());
        fragmentList.add(new StoreFragment());
        fragmentList.add(new DesignerFragment());
        fragmentList.add(JifunExchangeFragment.newInstance(true));
    }

    /**
     * This callback and the ones below are empty; this screen shows no loading, paging or
     * empty-state UI of its own.
     */
    @Override
    public void showLoading(String content) {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void loadMoreComplete() {

    }

    @Override
    public void loadMoreFail() {

    }

    @Override
    public void loadMoreEnd() {

    }

    @Override
    public void noData(boolean show) {

    }

    @Override
    public void netError(boolean show) {

    }

}
