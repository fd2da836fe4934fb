/*
 * Shows brands in a pull-to-refresh list topped by a banner and a grid of recommendations, acting
 * as the view for BrandPresenter. initView attaches the presenter and starts a refreshing load;
 * the refresh gesture requests page data again with true, and the adapter's load-more hook
 * requests with false. The presenter then calls back: brand rows replace or extend the adapter
 * data, banner and recommendation data create their header views on first arrival and only update
 * them afterwards, and the load-more and dismiss callbacks settle the adapter's footer or stop the
 * spinner.
 */
package com.ixmerex.unexpectedlystore.ui.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixmerex.unexpectedlystore.R;
import com.ixmerex.unexpectedlystore.base.AppBaseFragment;
import com.ixmerex.unexpectedlystore.bean.BannerBean;
import com.ixmerex.unexpectedlystore.bean.BrandBean;
import com.ixmerex.unexpectedlystore.bean.LayoutBean;
import com.ixmerex.unexpectedlystore.ui.commodity.activity.CommodityActivity;
import com.ixmerex.unexpectedlystore.ui.home.adapter.BrandAdapter;
import com.ixmerex.unexpectedlystore.ui.home.adapter.RecommendAdapter;
import com.ixmerex.unexpectedlystore.ui.home.contract.BrandContract;
import com.ixmerex.unexpectedlystore.ui.home.model.BrandModel;
import com.ixmerex.unexpectedlystore.ui.home.presenter.BrandPresenter;
import com.ixmerex.unexpectedlystore.ui.main.adapter.BannerAdapter;
import com.ixmerex.unexpectedlystore.view.widget.RecyclerViewDivider;

import java.util.List;

public class BrandFragment extends AppBaseFragment<BrandModel, BrandPresenter> implements BrandContract.View {
    @BindView(R.id.rv_brand) RecyclerView recyclerView;
    @BindView(R.id.srl) SwipeRefreshLayout swipeRefreshLayout;

    private BrandAdapter brandAdapter;
    /**
     * Both header adapters stay null until their first data arrives; that null is how the load
     * methods tell a first arrival from a refresh.
     */
    private RecommendAdapter recommendAdapter;
    private BannerAdapter bannerAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_brand, container, false);
    }

    @Override
    public void initView() {
        // Must stay before the getMainData calls below, which go through the presenter and report
        // back to this view.
        presenter.attachView(model, this);

        // Starts with no rows; showBrandList supplies the first page and the header views are
        // added later.
        brandAdapter = new BrandAdapter(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(brandAdapter);
        recyclerView.addItemDecoration(new RecyclerViewDivider(activity, LinearLayoutManager.VERTICAL, R.drawable.bg_light_gray_line_8dp));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.getMainData(true);
            }
        });
        // The spinner is turned on by hand here because showLoading does nothing; dismissLoading
        // turns it off.
        swipeRefreshLayout.setRefreshing(true);
        presenter.getMainData(true);
        // Passing recyclerView lets the adapter watch that list's scrolling and request more near
        // the end; loadMoreComplete, loadMoreFail or loadMoreEnd then settle the footer.
        brandAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                presenter.getMainData(false);
            }
        }, recyclerView);
    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void dismissLoading() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void loadMoreComplete() {
        brandAdapter.loadMoreComplete();
    }

    @Override
    public void loadMoreFail() {
        brandAdapter.loadMoreFail();
    }

    @Override
    public void loadMoreEnd() {
        brandAdapter.loadMoreEnd();
    }

    @Override
    public void noData(boolean isNoData) {

    }

    @Override
    public void netError(boolean isNetError) {

    }

    @Override
    public void showBrandList(List<BrandBean> list) {
        // Replaces all rows for a refreshed first page; the header views are kept because they sit
        // outside the adapter's data.
        brandAdapter.setNewData(list);
    }

    @Override
    public void addBrandList(List<BrandBean> list) {
        // Appends a further page after the existing rows.
        brandAdapter.addData(list);
    }

    @Override
    public void loadRecommendList(final List<LayoutBean> list) {
        if (recommendAdapter == null) {
            // Recommended items are shown as a header below the banner
            RecyclerView recommend = (RecyclerView) LayoutInflater.from(activity).inflate(R.layout.item_recycler_view, null);
            // Freezing the nested grid stops it scrolling or laying out on its own inside the
            // outer list.
            recommend.setLayoutFrozen(true);
            // Three columns, so for example seven recommendations fill three rows, the last
            // holding one.
            recommend.setLayoutManager(new GridLayoutManager(activity, 3));
            recommendAdapter = new RecommendAdapter(list);
            recommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    LayoutBean layoutBean = recommendAdapter.getData().get(position);
                    // A row without a click parameter opens nothing; otherwise that parameter
                    // becomes the "id" extra for CommodityActivity.
                    if (layoutBean != null && layoutBean.getClickParameter() != null) {
                        Intent intent = new Intent(activity, CommodityActivity.class);
                        intent.putExtra("id", layoutBean.getClickParameter());
                        startActivity(intent);
                    }
                }
            });
            recommend.setAdapter(recommendAdapter);
            // Index 1 places the recommendations after the banner, which takes index 0.
            brandAdapter.addHeaderView(recommend, 1);
        } else {
            recommendAdapter.setNewData(list);
        }
    }

    @Override
    public void loadAdList(List<BannerBean> list) {
        // On later calls the ViewPager already exists, so only the banner adapter's data is
        // swapped.
        if (bannerAdapter == null) {
            View banner = LayoutInflater.from(activity).inflate(R.layout.item_view_page, null);
            ViewPager viewPager = banner.findViewById(R.id.vp_banner);
            LinearLayout llSelector = banner.findViewById(R.id.ll_bottom_selector);
            bannerAdapter = new BannerAdapter(activity, list, viewPager, llSelector);
            viewPager.setAdapter(bannerAdapter);
            brandAdapter.addHeaderView(banner, 0);
        } else {
            bannerAdapter.setData(list);
        }
    }
}
