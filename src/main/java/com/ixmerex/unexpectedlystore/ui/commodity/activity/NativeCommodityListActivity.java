/*
 * Product list screen with pull-to-refresh and paging. initView sets the title from the "title"
 * extra and the app name through EmptyUtil.checkString, attaches the presenter and requests the
 * first list. The presenter answers through loadCommodityList for a fresh list, through
 * addCommodityList for later pages, and through the loadMore callbacks. dismissLoading stops the
 * refresh spinner. Each fresh list builds a new adapter whose load-more listener requests further
 * pages.
 */
package com.ixmerex.unexpectedlystore.ui.commodity.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixmerex.unexpectedlystore.R;
import com.ixmerex.unexpectedlystore.base.AppBaseActivity;
import com.ixmerex.unexpectedlystore.bean.NativeCommodityListBean;
import com.ixmerex.unexpectedlystore.ui.commodity.adapter.NativeCommodityAdapter;
import com.ixmerex.unexpectedlystore.ui.commodity.contract.CommodityListContract;
import com.ixmerex.unexpectedlystore.ui.commodity.model.CommodityListModel;
import com.ixmerex.unexpectedlystore.ui.commodity.presenter.CommodityListPresenter;
import com.ixmerex.unexpectedlystore.utils.EmptyUtil;

import java.util.List;

/*
 * 产品展示列表
 */
public class NativeCommodityListActivity extends AppBaseActivity<CommodityListModel, CommodityListPresenter> implements CommodityListContract.View {

    @BindView(R.id.commodity_list_rv)
    RecyclerView recyclerView;
    @BindView(R.id.srl)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Created only in loadCommodityList, so the add and load-more callbacks depend on a first list
     * having arrived.
     */
    NativeCommodityAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_commodity_list );
    }

    @Override
    public void initView() {
        initTitle();
        initRecyclerView();
    }

    private void initRecyclerView() {
        presenter.attachView( model, this );
        recyclerView.setLayoutManager( new LinearLayoutManager( this, LinearLayoutManager.VERTICAL, false ) );
        // Every request uses the same empty arguments. The last flag is true for this first load
        // and for pull-to-refresh, and false only when the adapter asks for more.
        presenter.getCommodityList( "", "", "", true );
        // The spinner is shown by hand for the first load, since showLoading does nothing;
        // dismissLoading turns it off.
        swipeRefreshLayout.setRefreshing( true );
        swipeRefreshLayout.setOnRefreshListener( new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                presenter.getCommodityList( "", "", "", true );
            }
        } );
    }

    private void initTitle() {
        setBack().setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        } );
        setTitle( EmptyUtil.checkString( getIntent().getStringExtra( "title" ), getString( R.string.app_name ) ));
    }

    @Override
    public void showLoading(String msg) {
    }

    @Override
    public void dismissLoading() {
        swipeRefreshLayout.setRefreshing( false );
    }

    @Override
    public void loadMoreComplete() {
        adapter.loadMoreComplete();
    }

    @Override
    public void loadMoreFail() {
        adapter.loadMoreFail();
    }

    @Override
    public void loadMoreEnd() {
        adapter.loadMoreEnd();
    }

    @Override
    public void noData(boolean isNoData) {

    }

    @Override
    public void netError(boolean isNetError) {

    }

    @Override
    public void loadCommodityList(List<NativeCommodityListBean> bean) {
        // Each fresh load replaces the adapter, discarding earlier pages and load-more state.
        adapter = new NativeCommodityAdapter( bean );
        recyclerView.setAdapter( adapter );
        // Passing recyclerView lets the adapter watch for scrolling to the end and then call
        // onLoadMoreRequested.
        adapter.setOnLoadMoreListener( new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                presenter.getCommodityList( "", "", "", false );
            }
        }, recyclerView );
    }

    @Override
    public void addCommodityList(List<NativeCommodityListBean> bean) {
        // Appends to the current adapter's data, so pages stack in the order they arrive.
        adapter.addData( bean );
    }
}
