/*
 * Shows the items of one category in a two-column grid and opens CommodityActivity for a tapped
 * item. initView reads the category id from the arguments, attaches the presenter, wires
 * pull-to-refresh and the adapter, and starts the refresh spinner. lazyLoad and each pull ask the
 * presenter for the list with that id. Results arrive through loadClassifyList, which replaces the
 * adapter data, and dismissLoading stops the spinner. lazyLoad uses the id that initView stores,
 * so initView has to have run first.
 */
package com.ixmerex.unexpectedlystore.ui.commodity.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixmerex.unexpectedlystore.R;
import com.ixmerex.unexpectedlystore.base.AppBaseFragment;
import com.ixmerex.unexpectedlystore.bean.ClassifyListBean;
import com.ixmerex.unexpectedlystore.ui.commodity.activity.CommodityActivity;
import com.ixmerex.unexpectedlystore.ui.commodity.adapter.ClassifyDetailAdapter;
import com.ixmerex.unexpectedlystore.ui.commodity.contract.ClassifyDetailContract;
import com.ixmerex.unexpectedlystore.ui.commodity.model.ClassityDetailModel;
import com.ixmerex.unexpectedlystore.ui.commodity.presenter.ClassityDetailPresenter;
import com.ixmerex.unexpectedlystore.utils.EmptyUtil;

import java.util.List;

/**
 * 分类详情数据
 */

public class ClassifyDetailFragment extends AppBaseFragment<ClassityDetailModel, ClassityDetailPresenter> implements ClassifyDetailContract.View {

    @BindView(R.id.srl)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rv_classify_detail)
    RecyclerView recyclerView;
    /**
     * Category id from the "id" argument, set once in initView and reused by lazyLoad and every
     * pull-to-refresh.
     */
    private String id;
    private ClassifyDetailAdapter classifyDetailAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_classify_detail, container, false);
    }

    @Override
    public void initView() {
        // Requires an arguments bundle; if getArguments() returned null this line would throw.
        id = EmptyUtil.checkString(getArguments().getString("id"));
        presenter.attachView(model,this);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.getClassifyList(id);
            }
        });
        // The spinner is shown before the first load and stays on until dismissLoading turns it
        // off.
        swipeRefreshLayout.setRefreshing(true);
        classifyDetailAdapter = new ClassifyDetailAdapter(null);
        recyclerView.setLayoutManager(new GridLayoutManager(activity,2));
        recyclerView.setAdapter(classifyDetailAdapter);
        classifyDetailAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position indexes the adapter's data, which holds the ClassifyListBean entries
                // set by loadClassifyList.
                ClassifyListBean classifyListBean = (ClassifyListBean) adapter.getData().get(position);
                Intent intent = new Intent(activity, CommodityActivity.class);
                intent.putExtra("id",classifyListBean.getId());
                startActivity(intent);
            }
        });
    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void lazyLoad() {
        presenter.getClassifyList(id);
    }

    @Override
    public void dismissLoading() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void loadClassifyList(List<ClassifyListBean> classifyBeanList) {
        // Replaces the whole grid with the new list rather than appending to it.
        classifyDetailAdapter.setNewData(classifyBeanList);
    }
}
