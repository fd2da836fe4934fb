/*
 * Shows a paged list of JifunRecordBean rows for the jifunZf value given to newInstance, with
 * pull-to-refresh and scroll-to-load-more. initView reads the argument, builds the spinner, list
 * and blank view, then attaches the presenter, and the first request comes from lazyLoad. Every
 * request goes through presenter.loadData: lazyLoad and pull-to-refresh pass true, and load-more
 * passes false. The contract callbacks then replace or append rows and drive the spinner and the
 * load-more footer.
 */
package com.ixmerex.unexpectedlystore.ui.mine.fragment;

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
import com.ixmerex.unexpectedlystore.bean.JifunRecordBean;
import com.ixmerex.unexpectedlystore.ui.mine.adapter.JifunRecordAdapter;
import com.ixmerex.unexpectedlystore.ui.mine.contract.JifunRecordContract;
import com.ixmerex.unexpectedlystore.ui.mine.model.JifunRecordModel;
import com.ixmerex.unexpectedlystore.ui.mine.presenter.JifunRecordPresenter;
import com.ixmerex.unexpectedlystore.view.widget.BlankView;
import com.ixmerex.unexpectedlystore.view.widget.RecyclerViewDivider;

import java.util.List;

public class JifunRecordFragment extends AppBaseFragment<JifunRecordModel, JifunRecordPresenter> implements JifunRecordContract.View {

    @BindView(R.id.recycler_view)
    RecyclerView           recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout     swipeRefreshLayout;
    private   JifunRecordAdapter mAdapter;
    private   BlankView          mBlankView;
    private   String mJifunZf;

    /**
     * The value travels in the arguments Bundle under "jifunZf", which Android keeps when it
     * re-creates the fragment; initView reads it back with the same key, so both strings must
     * change together.
     */
    public static JifunRecordFragment newInstance(String jifunZf) {
        JifunRecordFragment fragment = new JifunRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putString("jifunZf", jifunZf);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_refresh_recycler, container, false);
    }

    @Override
    public void initView() {
        // Assumes the fragment was built through newInstance; without arguments getArguments()
        // returns null and this line throws.
        mJifunZf = getArguments().getString("jifunZf");
        initSwipeRefreshLayout();
        initRv();
        initEmptyView();
        // Attached after the list and blank view exist, so callbacks that come back find mAdapter
        // and mBlankView set.
        presenter.attachView(model, this);
    }

    @Override
    public void lazyLoad() {
        // The first page is requested here rather than in initView, using the same true flag as
        // pull-to-refresh.
        presenter.loadData(mJifunZf, true);
    }

    private void initSwipeRefreshLayout() {
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.yellow));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.loadData(mJifunZf, true);
            }
        });
    }

    private void initRv() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new RecyclerViewDivider(activity, LinearLayoutManager.VERTICAL));
        // null starts the adapter with no rows; rows arrive only through showJifunRecord.
        mAdapter = new JifunRecordAdapter(null);
        recyclerView.setAdapter(mAdapter);
        // Fires when the list scrolls to its end; false asks for the next page, which
        // showJifunRecord appends.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                presenter.loadData(mJifunZf, false);
            }
        }, recyclerView);
    }

    private void initEmptyView() {
        mBlankView = new BlankView(getActivity());
        mBlankView.setRes(0, R.mipmap.order_empty, 0);
        mBlankView.getButton().setVisibility(View.GONE);
    }

    @Override
    public void noData(boolean b) {
        // The adapter shows the blank view in place of rows only while it holds none; the flag is
        // not read.
        mAdapter.setEmptyView(mBlankView);
    }

    @Override
    public void netError(boolean b) {

    }

    @Override
    public void showJifunRecord(List<JifunRecordBean> listResultBean, boolean refresh) {
        // Example: a refresh returning 10 rows leaves exactly those 10, and a later load-more with
        // 10 more leaves 20.
        if (refresh) {
            mAdapter.setNewData(listResultBean);
        } else {
            mAdapter.addData(listResultBean);
        }
    }

    @Override
    public void showLoading(String msg) {
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void dismissLoading() {
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * These forward the footer state: complete lets another load-more fire, fail shows a retry
     * footer, and end marks the list as finished.
     */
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
