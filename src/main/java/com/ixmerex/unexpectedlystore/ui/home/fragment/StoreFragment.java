/*
 * Shows a vertical list of layout entries that the presenter fetches, and refreshes it on
 * pull-down. Tapping an entry opens ClassifyActivity with that entry's click parameter and title.
 * Data loads only in lazyLoad and on refresh; the presenter replies through loadStoreList and then
 * dismissLoading, which stops the spinner.
 */
package com.ixmerex.unexpectedlystore.ui.home.fragment;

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
import com.ixmerex.unexpectedlystore.bean.LayoutBean;
import com.ixmerex.unexpectedlystore.ui.commodity.activity.ClassifyActivity;
import com.ixmerex.unexpectedlystore.ui.home.adapter.StoreAdapter;
import com.ixmerex.unexpectedlystore.ui.home.contract.StoreContract;
import com.ixmerex.unexpectedlystore.ui.home.model.StoreModel;
import com.ixmerex.unexpectedlystore.ui.home.presenter.StorePresenter;

import java.util.List;

/*
 *  包名：      com.ixmerex.unexpectedlystore.ui.home.fragment
 *  描述：      店铺
 */
public class StoreFragment extends AppBaseFragment<StoreModel,StorePresenter> implements StoreContract.View{

    @BindView(R.id.srl)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rv_store)
    RecyclerView recyclerView;

    private StoreAdapter storeAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_store,container,false);
    }

    @Override
    public void initView() {
        // Must come before the refresh listener and lazyLoad can call the presenter.
        presenter.attachView(model,this);
        storeAdapter = new StoreAdapter(null);
        storeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LayoutBean layoutBean = (LayoutBean) adapter.getItem(position);
                Intent intent = new Intent(activity, ClassifyActivity.class);
                // ClassifyActivity gets the entry's click parameter as "id" and its display title
                // as "title".
                intent.putExtra("id",layoutBean.getClickParameter());
                intent.putExtra("title",layoutBean.getShowTitle());
                startActivity(intent);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(storeAdapter);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.getStoreList();
            }
        });
    }

    @Override
    public void lazyLoad() {
        // The spinner is started here by hand because showLoading does nothing in this class;
        // dismissLoading stops it again.
        swipeRefreshLayout.setRefreshing(true);
        presenter.getStoreList();
    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void dismissLoading() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void loadStoreList(List<LayoutBean> layoutBeanList) {
        // Each response replaces the whole list; there is no paging here.
        storeAdapter.setNewData(layoutBeanList);
    }
}
