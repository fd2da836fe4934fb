/*
 * Lists the user's saved items with pull-to-refresh, paging and per-item delete. Every fetch goes
 * through the presenter: getCollectList(true) runs on resume and on swipe, and
 * getCollectList(false) runs when the adapter asks for more. Replies arrive as loadCollectList,
 * which replaces the rows, or addCollectList, which appends them, while the loadMore callbacks
 * drive the adapter's footer. A BlankView serves as a header and is added only while the list is
 * empty. Tapping a row opens the product page with that item's id.
 */
package com.ixmerex.unexpectedlystore.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixmerex.unexpectedlystore.R;
import com.ixmerex.unexpectedlystore.base.AppBaseActivity;
import com.ixmerex.unexpectedlystore.bean.CollectListBean;
import com.ixmerex.unexpectedlystore.ui.commodity.activity.CommodityActivity;
import com.ixmerex.unexpectedlystore.ui.mine.adapter.CollectAdapter;
import com.ixmerex.unexpectedlystore.ui.mine.contract.CollectContract;
import com.ixmerex.unexpectedlystore.ui.mine.model.CollectModel;
import com.ixmerex.unexpectedlystore.ui.mine.presenter.CollectPresenter;
import com.ixmerex.unexpectedlystore.utils.StatusBarUtil;
import com.ixmerex.unexpectedlystore.view.widget.BlankView;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 我的收藏
 */

public class CollectActivity extends AppBaseActivity<CollectModel, CollectPresenter> implements CollectContract.View {

    @BindView(R.id.rv_collect)
    RecyclerView rvCollect;
    @BindView(R.id.srl_collect)
    SwipeRefreshLayout swipeRefreshLayout;

    private CollectAdapter collectAdapter;
    /**
     * Built once in initView and then reused, so noData adds or removes the same header instance
     * each time.
     */
    BlankView noData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect);
    }

    @Override
    public void initView() {
        StatusBarUtil.changeStatusBar(activity);
        setBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setTitle(getString(R.string.my_collect));
        presenter.attachView(model, this);
        collectAdapter = new CollectAdapter(new ArrayList<CollectListBean>());
        rvCollect.setLayoutManager(new LinearLayoutManager(this));
        rvCollect.setAdapter(collectAdapter);
        // Passing rvCollect lets the adapter fire this listener as the list scrolls near its end;
        // the false argument asks for the next page rather than a reload.
        collectAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                presenter.getCollectList(false);
            }
        }, rvCollect);
        collectAdapter.setOnDeleteListener(new CollectAdapter.OnDeleteListener() {
            @Override
            public void onDelete(CollectListBean beans) {
                // Only the tapped bean is flagged, but the whole adapter list is sent, so the
                // presenter receives every item and can tell which ones are marked.
                beans.setDelete(true);
                presenter.delete(collectAdapter.getData());
            }
        });
        collectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(CollectActivity.this, CommodityActivity.class);
                // The click position is used as an index into the adapter's data to read the
                // product id.
                intent.putExtra("id", collectAdapter.getData().get(position).getId());
                startActivity(intent);
            }
        });
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.getCollectList(true);
            }
        });


        noData = new BlankView(this);
        noData.setRes(R.string.blank_collect, R.mipmap.ic_no_collect, 0);
        // The blank view's button is hidden, leaving only its text and image.
        noData.getButton().setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Turning the spinner on here makes dismissLoading's isRefreshing check true, so the reply
        // turns it off. This runs on every onResume, so the list reloads each time the screen
        // returns to the front, for example after coming back from a product page.
        swipeRefreshLayout.setRefreshing(true);
        presenter.getCollectList(true);
    }

    @Override
    public void showLoading(String msg) {
        showLoadingDialog();
    }

    @Override
    public void dismissLoading() {
        // Clears whichever indicator is active: the swipe spinner from a refresh and the loading
        // dialog from showLoading.
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        dismissLoadingDialog();
    }

    @Override
    public void loadMoreComplete() {
        collectAdapter.loadMoreComplete();
    }

    @Override
    public void loadMoreFail() {
        collectAdapter.loadMoreFail();
    }

    @Override
    public void loadMoreEnd() {
        collectAdapter.loadMoreEnd();
    }

    @Override
    public void netError(boolean isNetError) {

    }

    @Override
    public void noData(boolean isNoData) {
        // Example: a refresh that returns no items adds the header, and a later refresh with three
        // items removes it.
        if (isNoData) {
            collectAdapter.setHeaderView(noData);

        } else {
            collectAdapter.removeHeaderView(noData);

        }
    }

    @Override
    public void loadCollectList(List<CollectListBean> collectList) {
        collectAdapter.setNewData(collectList);
        // Emptiness is checked on the adapter's data after the replace, so what decides the blank
        // view is what the adapter now holds.
        noData(collectAdapter.getData().isEmpty());
    }

    @Override
    public void addCollectList(List<CollectListBean> collectList) {
        // Appends without touching the blank-view header, whose state was set by the last full
        // load.
        collectAdapter.addData(collectList);
    }

    @Override
    public void loadDeleteResult() {
        // Only redraws the list; no row is removed here, so the screen shows whatever the
        // adapter's data list now holds.
        collectAdapter.notifyDataSetChanged();
    }
}
