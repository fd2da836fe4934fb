/*
 * Backs a screen that shows Jifun items in a three-column grid with a banner and a title header
 * above them. initView reads the lazy-load flag, attaches the presenter to the model and this
 * view, and links pull-to-refresh and load-more to the presenter. The presenter answers through
 * the contract callbacks: setData replaces the list, addData appends a page, showAdList builds or
 * updates the banner, and the loadMore methods end the footer state. showLoading and
 * dismissLoading only turn the refresh spinner on and off.
 */
package com.ixmerex.unexpectedlystore.ui.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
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
import com.ixmerex.unexpectedlystore.bean.JifunExchangeBean;
import com.ixmerex.unexpectedlystore.ui.commodity.activity.CommodityActivity;
import com.ixmerex.unexpectedlystore.ui.home.adapter.JifunExchangeAdapter;
import com.ixmerex.unexpectedlystore.ui.home.contract.JifunExchangeContract;
import com.ixmerex.unexpectedlystore.ui.home.model.JifunExchangeModel;
import com.ixmerex.unexpectedlystore.ui.home.presenter.JifunExchangePresenter;
import com.ixmerex.unexpectedlystore.ui.main.adapter.BannerAdapter;

import java.util.List;

public class JifunExchangeFragment extends AppBaseFragment<JifunExchangeModel,JifunExchangePresenter> implements JifunExchangeContract.View {
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private JifunExchangeAdapter mAdapter;
    private BannerAdapter bannerAdapter;

    private boolean mLazyLoad;

    /**
     * Stores the flag in the arguments Bundle under "lazyLoad"; initView reads it back under that
     * same key, so both strings must stay equal.
     */
    public static JifunExchangeFragment newInstance(boolean lazyLoad){
        JifunExchangeFragment fragment = new JifunExchangeFragment();
        Bundle arg = new Bundle();
        arg.putBoolean("lazyLoad",lazyLoad);
        fragment.setArguments(arg);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_refresh_recycler, container, false);
    }

    @Override
    public void initView() {
        mLazyLoad = getArguments().getBoolean("lazyLoad");
        // This has to run before anything below calls into the presenter, because both the refresh
        // listener and the non-lazy load use it.
        presenter.attachView(model,this);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.loadData();
            }
        });
        initRv();
        // With lazy loading off, the first load starts here. With it on, the first load waits for
        // lazyLoad(), which only loads when the flag is true, so the first load starts in only one
        // of the two places.
        if (!mLazyLoad){
            presenter.loadData();
        }
    }

    @Override
    public void lazyLoad() {
        if (mLazyLoad){
            presenter.loadData();
        }
    }

    private void initRv(){
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(),3,GridLayoutManager.VERTICAL,false));
        // The adapter starts with no data list; the presenter fills it later through setData.
        mAdapter = new JifunExchangeAdapter(null);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked item's id goes to CommodityActivity as the "id" extra.
                String id = mAdapter.getData().get(position).getId();
                Intent intent = new Intent(getContext(), CommodityActivity.class);
                intent.putExtra("id",id);
                startActivity(intent);
            }
        });
        // Scrolling to the end asks the presenter for the next page. The presenter then calls
        // addData, and then loadMoreComplete, loadMoreFail or loadMoreEnd to reset the footer.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                presenter.loadListData();
            }
        },recyclerView);
    }

    @Override
    public void setData(List<JifunExchangeBean> jifunList) {
        // Replaces the whole list (first load or refresh), while addData appends a page to the
        // list already shown.
        mAdapter.setNewData(jifunList);
    }

    @Override
    public void addData(List<JifunExchangeBean> jifunList) {
        mAdapter.addData(jifunList);
    }

    @Override
    public void showAdList(List<BannerBean> bannerBeanList) {
        // The banner views are built only on the first call; later calls pass the new list to the
        // existing BannerAdapter, so the headers are not added twice.
        if (bannerAdapter == null){
            View banner = LayoutInflater.from(activity)
                    .inflate(R.layout.item_view_page, null);
            ViewPager viewPager = (ViewPager) banner.findViewById(R.id.vp_banner);
            LinearLayout llSelector = (LinearLayout) banner.findViewById(R.id.ll_bottom_selector);
            bannerAdapter = new BannerAdapter(activity, bannerBeanList, viewPager, llSelector);
            viewPager.setAdapter(bannerAdapter);

            // Clears any earlier headers so that the list ends up with exactly the banner and the
            // title.
            mAdapter.removeAllHeaderView();

            View title = LayoutInflater.from(activity)
                    .inflate(R.layout.item_jifun_header, null);

            mAdapter.addHeaderView(title);
            // The title is added first and the banner is then put at index 0, so the banner sits
            // above the title.
            mAdapter.addHeaderView(banner,0);
        }else {
            bannerAdapter.setData(bannerBeanList);
        }
    }

    @Override
    public void noData(boolean isNoData) {

    }

    @Override
    public void netError(boolean isNetError) {

    }

    @Override
    public void loadMoreComplete() {
        mAdapter.loadMoreComplete();
    }

    @Override
    public void loadMoreFail() {
        mAdapter.loadMoreFail();
    }

    @Override
    public void loadMoreEnd() {
        mAdapter.loadMoreEnd();
    }

    @Override
    public void showLoading(String msg) {
        // The message is ignored; loading only shows the pull-to-refresh spinner.
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void dismissLoading() {
        swipeRefreshLayout.setRefreshing(false);
    }
}
