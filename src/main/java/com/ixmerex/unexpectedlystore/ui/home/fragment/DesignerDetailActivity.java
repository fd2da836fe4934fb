/*
 * Shows one designer: a header with portrait, name and description above a two-column grid of that
 * designer's items, each opening CommodityActivity. The designer id travels in the "did" extra,
 * set by newIntent and read again for the first load and on every pull-to-refresh. initView builds
 * the grid, attaches the presenter and requests the detail; showDesignerDetail then fills the
 * header and replaces the grid rows, and the loading callbacks drive the refresh spinner.
 */
package com.ixmerex.unexpectedlystore.ui.home.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixmerex.unexpectedlystore.R;
import com.ixmerex.unexpectedlystore.base.AppBaseActivity;
import com.ixmerex.unexpectedlystore.bean.DesignerDetailBean;
import com.ixmerex.unexpectedlystore.net.image.ImageLoader;
import com.ixmerex.unexpectedlystore.ui.commodity.activity.CommodityActivity;
import com.ixmerex.unexpectedlystore.ui.home.adapter.DesignerDetailAdapter;
import com.ixmerex.unexpectedlystore.ui.home.contract.DesignerDetailContract;
import com.ixmerex.unexpectedlystore.ui.home.model.DesignerDetailModel;
import com.ixmerex.unexpectedlystore.ui.home.presenter.DesignerDetailPresenter;

public class DesignerDetailActivity extends AppBaseActivity<DesignerDetailModel, DesignerDetailPresenter> implements DesignerDetailContract.View {
    @BindView(R.id.swipe_refresh_layout) SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recycler_view) RecyclerView recyclerView;

    private DesignerDetailAdapter mAdapter;
    private View mHeader;

    /**
     * Callers start this screen through here so the "did" key is set in one place.
     */
    public static void newIntent (Context context, String did) {
        Intent intent = new Intent(context, DesignerDetailActivity.class);
        intent.putExtra("did", did);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refresh_recycler);
    }

    @Override
    public void initView() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh re-reads the same extra, so it reloads the designer already shown.
                presenter.getDesignerDetail(getIntent().getStringExtra("did"));
            }
        });
        setBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setTitle("");
        // initRv runs before the first request because showDesignerDetail uses mAdapter for both
        // the header and the rows.
        initRv();
        presenter.attachView(model, this);
        presenter.getDesignerDetail(getIntent().getStringExtra("did"));
    }

    private void initHeader(DesignerDetailBean bean) {
        // The header is created once and refreshed on later loads
        if (mHeader == null) {
            mHeader = LayoutInflater.from(this).inflate(R.layout.item_header_designer, null);
            mAdapter.addHeaderView(mHeader);
        }
        // Views are looked up on every call so a refresh writes new values into the header added
        // on the first call.
        ImageView iv = mHeader.findViewById(R.id.designer_iv);
        TextView tvName = mHeader.findViewById(R.id.designer_name);
        TextView tvDes = mHeader.findViewById(R.id.designer_description);
        ImageLoader.load(iv, bean.getHeadImg(), ImageLoader.circleConfig);
        tvName.setText(bean.getDesignerName());
        tvDes.setText(bean.getContent());
    }

    private void initRv() {
        // Two columns, so for example five items take three rows below the header.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false));
        mAdapter = new DesignerDetailAdapter(null);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(DesignerDetailActivity.this, CommodityActivity.class);
                // BaseQuickAdapter reports positions within its data, excluding headers, so the
                // header above does not shift this lookup.
                intent.putExtra("id", mAdapter.getData().get(position).getId());
                startActivity(intent);
            }
        });
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void showDesignerDetail(DesignerDetailBean bean) {
        initHeader(bean);
        // setNewData replaces every row, so a refresh does not duplicate items.
        mAdapter.setNewData(bean.getList());
    }

    @Override
    public void showLoading(String msg) {
        // The presenter drives the spinner on and off through these two callbacks.
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void dismissLoading() {
        swipeRefreshLayout.setRefreshing(false);
    }
}
