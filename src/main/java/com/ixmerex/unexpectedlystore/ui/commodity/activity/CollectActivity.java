/*
 * Shows the user's collected items in a list that can be pulled to refresh, tapped to open a
 * product, or switched into an edit mode where rows are marked and sent for deletion. initView
 * wires the adapter, its click and data-change listeners and the presenter; onResume then asks the
 * presenter for the list each time the screen returns, and the presenter answers through the
 * CollectContract.View callbacks such as loadCollectList and noData. The isEdit and isAllDelete
 * flags are shared by the click handler, the row listener and allDelete, and the select-all icon
 * is redrawn from isAllDelete. Each row's delete mark lives on its CollectListBean.
 */
package com.ixmerex.unexpectedlystore.ui.commodity.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixmerex.unexpectedlystore.R;
import com.ixmerex.unexpectedlystore.base.AppBaseActivity;
import com.ixmerex.unexpectedlystore.bean.CollectListBean;
import com.ixmerex.unexpectedlystore.ui.commodity.adapter.CollectAdapter;
import com.ixmerex.unexpectedlystore.ui.commodity.contract.CollectContract;
import com.ixmerex.unexpectedlystore.ui.commodity.model.CollectModel;
import com.ixmerex.unexpectedlystore.ui.commodity.presenter.CollectPresenter;
import com.ixmerex.unexpectedlystore.view.widget.BlankView;

import java.util.ArrayList;
import java.util.List;

public class CollectActivity extends AppBaseActivity<CollectModel, CollectPresenter> implements CollectContract.View {


    @BindView(R.id.srl_collect)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rv_collect)
    RecyclerView rvCollect;
    @BindView(R.id.rl_delete_action)
    RelativeLayout rlDeleteAction;
    @BindView(R.id.iv_delete_all_select)
    ImageView ivAllSelect;

    private CollectAdapter collectAdapter;

    /**
     * The title's right-hand text, kept as a TextView so onClick can swap its label and noData can
     * hide it.
     */
    TextView rightView;
    /**
     * Blank view built once in initView and reused as the adapter header whenever the list is
     * empty.
     */
    BlankView noData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect);
    }

    @Override
    public void initView() {
        setBack();
        setTitle(getString(R.string.my_collect));
        // The view and model are attached here, before the refresh listener below can call the
        // presenter.
        presenter.attachView(model, this);
        collectAdapter = new CollectAdapter(new ArrayList<CollectListBean>(), false);
        collectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CollectListBean collectListBean = collectAdapter.getData().get(position);
                // In edit mode a tap only toggles the row's mark and reruns the data-change
                // listener so the select-all icon follows. Otherwise the row opens
                // CommodityActivity, whose initView reads the id from the "id" extra.
                if (isEdit) {
                    collectListBean.setDelete(!collectListBean.isDelete());
                    collectAdapter.notifyDataSetChanged();
                    collectAdapter.getDataChangeListener().onDataChangeListener();
                } else {
                    Intent intent = new Intent(CollectActivity.this, CommodityActivity.class);
                    intent.putExtra("id", collectListBean.getId());
                    startActivity(intent);
                }
            }
        });
        collectAdapter.setDataChangeListener(new CollectAdapter.DataChangeListener() {
            @Override
            public void onDataChangeListener() {
                // Starts from "all marked" and drops to false at the first unmarked row: marks
                // true, false, true stop at the second row with false. An empty list leaves it
                // true, so the icon shows selected.
                isAllDelete = true;
                List<CollectListBean> collectListBeanList = collectAdapter.getData();
                for (CollectListBean collectListBean : collectListBeanList) {
                    if (!collectListBean.isDelete()) {
                        isAllDelete = false;
                        break;
                    }
                }
                if (isAllDelete) {
                    ivAllSelect.setImageResource(R.mipmap.ic_shoppingcart_payment_select);
                } else {
                    ivAllSelect.setImageResource(R.mipmap.ic_shoppingcart_payment);
                }
            }
        });
        rvCollect.setLayoutManager(new LinearLayoutManager(this));
        rvCollect.setAdapter(collectAdapter);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads with the same true argument that onResume uses.
                presenter.getCollectList(true);
            }
        });
        rightView = (TextView) setRightText(getString(R.string.edit));
        noData = new BlankView(this);
        noData.setRes(R.string.blank_collect, R.mipmap.ic_no_collect, 0);
        // The blank view's button is hidden because this screen gives it no action.
        noData.getButton().setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The spinner is started by hand here; dismissLoading stops it when the presenter is done.
        // Reloading on every resume shows changes made on a product page opened from this list.
        swipeRefreshLayout.setRefreshing(true);
        presenter.getCollectList(true);
    }

    @OnClick({R.id.rl_title_back, R.id.tv_title_right, R.id.tv_delete, R.id.iv_delete_all_select})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_title_back:
                finish();
                break;
            case R.id.tv_title_right:
                // Flips between edit and finish: the label, the delete bar and the adapter's row
                // drawing all follow isEdit. Leaving edit mode does not clear the rows' marks.
                isEdit = !isEdit;
                if (isEdit) {
                    rightView.setText(R.string.finish);
                    rlDeleteAction.setVisibility(View.VISIBLE);
                } else {
                    rightView.setText(R.string.edit);
                    rlDeleteAction.setVisibility(View.GONE);
                }
                collectAdapter.setEdit(isEdit);
                break;
            case R.id.tv_delete:
                // The whole data list is passed, marked and unmarked rows alike, with each row's
                // mark on its bean.
                presenter.delete(collectAdapter.getData());
                break;
            case R.id.iv_delete_all_select:
                // The icon is set here and allDelete then copies the new flag to every row; with
                // two rows and one marked, false becomes true and both end up marked.
                isAllDelete = !isAllDelete;
                if (isAllDelete) {
                    ivAllSelect.setImageResource(R.mipmap.ic_shoppingcart_payment_select);
                } else {
                    ivAllSelect.setImageResource(R.mipmap.ic_shoppingcart_payment);
                }
                allDelete();
                break;
        }
    }

    @Override
    public void showLoading(String msg) {
        showLoadingDialog();
    }

    @Override
    public void dismissLoading() {
        // Loading can come from the swipe or from the dialog, so both are stopped, the swipe only
        // if it is running.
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
    public void noData(boolean isNoData) {
        // An empty list hides the delete bar and the edit button; a list with items shows the edit
        // button again. The blank view is set as the header, as the Mine tab's twin does, so it
        // comes once however many empty loads come in a row.
        if (isNoData) {
            rlDeleteAction.setVisibility(View.GONE);
            collectAdapter.setHeaderView(noData);
            rightView.setVisibility(View.GONE);
        } else {
            collectAdapter.removeHeaderView(noData);
            rightView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void netError(boolean isNetError) {

    }

    @Override
    public void loadCollectList(List<CollectListBean> collectList) {
        collectAdapter.setNewData(collectList);
        // The select-all state follows the fresh rows' marks.
        collectAdapter.getDataChangeListener().onDataChangeListener();
        // The blank header and the edit button follow whether the fresh list has any rows.
        noData(collectAdapter.getData().isEmpty());
    }

    @Override
    public void addCollectList(List<CollectListBean> collectList) {
        // Later pages are appended after the rows already shown.
        collectAdapter.addData(collectList);
    }

    @Override
    public void loadDeleteResult() {
        collectAdapter.notifyDataSetChanged();
    }

    /**
     * True while rows are being marked rather than opened; toggled only by the title's right text.
     */
    boolean isEdit;
    /**
     * True when every row is marked; set by the data-change listener and flipped by the select-all
     * icon.
     */
    boolean isAllDelete;

    /**
     * Writes isAllDelete into every row's mark and redraws. It does not call the data-change
     * listener, because its caller has already set the icon.
     */
    public void allDelete() {
        List<CollectListBean> list = collectAdapter.getData();
        for (CollectListBean collectListBean : list) {
            collectListBean.setDelete(isAllDelete);
        }
        collectAdapter.notifyDataSetChanged();
    }
}
