/*
 * Shows one paged news list for a category id in a swipe-to-refresh RecyclerView. newInstance
 * stores the id and a lazyLoad flag in the arguments. initView reads the flag, attaches the
 * presenter, and wires refresh, item clicks and load more. It then requests the first page at once
 * unless lazyLoad is set, in which case lazyLoad() sends that request. Results come back through
 * showData or addData, and the loading and load-more callbacks drive the refresh spinner and the
 * adapter's footer.
 */
package com.ixmerex.unexpectedlystore.ui.discovery.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixmerex.unexpectedlystore.R;
import com.ixmerex.unexpectedlystore.base.AppBaseFragment;
import com.ixmerex.unexpectedlystore.bean.NewsflashBean;
import com.ixmerex.unexpectedlystore.ui.discovery.adapter.DiscoveryItemAdapter;
import com.ixmerex.unexpectedlystore.ui.discovery.contract.DiscoveryContract;
import com.ixmerex.unexpectedlystore.ui.discovery.model.DiscoveryModel;
import com.ixmerex.unexpectedlystore.ui.discovery.presenter.DiscoveryContentPresenter;
import com.ixmerex.unexpectedlystore.ui.main.activity.H5Activity;
import com.ixmerex.unexpectedlystore.utils.URLUtil;
import com.ixmerex.unexpectedlystore.view.widget.RecyclerViewDivider;

import java.util.List;

public class DiscoveryContentFragment
        extends AppBaseFragment<DiscoveryModel, DiscoveryContentPresenter>
        implements DiscoveryContract.ContentView {
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private DiscoveryItemAdapter mAdapter;
    /**
     * Read from the arguments in initView. When true, the first request waits for lazyLoad; when
     * false, initView sends it.
     */
    private boolean mLazyLoad;

    public static DiscoveryContentFragment newInstance(String id, boolean lazyLoad) {
        DiscoveryContentFragment fragment = new DiscoveryContentFragment();
        Bundle arg = new Bundle();
        arg.putString("id", id);
        arg.putBoolean("lazyLoad", lazyLoad);
        fragment.setArguments(arg);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_refresh_recycler, container, false);
    }

    @Override
    public void lazyLoad() {
        // Only lazily loading fragments request data here. The others already did so in initView,
        // so this check avoids a second request.
        if (mLazyLoad) {
            presenter.loadData(getArguments().getString("id"), true);
        }
    }

    @Override
    public void initView() {
        mLazyLoad = getArguments().getBoolean("lazyLoad");
        // Attached before the listeners and the first load below can call presenter.loadData.
        presenter.attachView(model, this);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.loadData(getArguments().getString("id"), true);
            }
        });
        // Starts with no rows; they arrive through showData and addData.
        mAdapter = new DiscoveryItemAdapter(null);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NewsflashBean bean = mAdapter.getData().get(position);
                Intent intent = new Intent(getContext(), H5Activity.class);
                // The extras give H5Activity the news URL with parameters added by
                // URLUtil.appendParam, a discovery flag, and the item's image, title and id.
                intent.putExtra("h5_url", URLUtil.appendParam(bean.getNewsUrl()));
                intent.putExtra("discovery", true);
                intent.putExtra("newsImg", bean.getNewsImg());
                intent.putExtra("newsTitle", bean.getTitles());
                intent.putExtra("id", bean.getId());
                startActivity(intent);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new RecyclerViewDivider(getContext(), LinearLayoutManager.VERTICAL));
        recyclerView.setAdapter(mAdapter);
        // A load-more request asks for the next page with reload false. The outcome returns
        // through loadMoreComplete, loadMoreFail or loadMoreEnd, which set the adapter's footer
        // state.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                presenter.loadData(getArguments().getString("id"), false);
            }
        }, recyclerView);
        // With lazyLoad false, as DiscoveryActivity passes, the first page is requested right away
        // with reload true.
        if (!mLazyLoad) {
            presenter.loadData(getArguments().getString("id"), true);
        }
    }

    @Override
    public void showData(List<NewsflashBean> list) {
        // Replaces all rows, while addData below appends to the current ones.
        mAdapter.setNewData(list);
    }

    @Override
    public void addData(List<NewsflashBean> list) {
        mAdapter.addData(list);
    }

    @Override
    public void noData(boolean isNoData) {

    }

    @Override
    public void netError(boolean isNetError) {

    }

    @Override
    public void showLoading(String msg) {
        // The swipe spinner serves as the loading indicator, so msg is not shown.
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void dismissLoading() {
        swipeRefreshLayout.setRefreshing(false);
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
}
