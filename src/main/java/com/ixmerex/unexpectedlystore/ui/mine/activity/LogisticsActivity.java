/*
 * Shows shipping details for an order: the carrier name, the tracking number and a list of
 * tracking steps. initView reads "id" and "type" from the Intent and asks the presenter to load
 * them. The presenter answers through showLogisticsInfo, which fills both text views and replaces
 * the adapter's rows.
 */
package com.ixmerex.unexpectedlystore.ui.mine.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ixmerex.unexpectedlystore.R;
import com.ixmerex.unexpectedlystore.base.AppBaseActivity;
import com.ixmerex.unexpectedlystore.bean.LogisticsBean;
import com.ixmerex.unexpectedlystore.ui.mine.adapter.LogisticsAdapter;
import com.ixmerex.unexpectedlystore.ui.mine.contract.LogisticsContract;
import com.ixmerex.unexpectedlystore.ui.mine.model.LogisticsModel;
import com.ixmerex.unexpectedlystore.ui.mine.presenter.LogisticsPresenter;
import com.ixmerex.unexpectedlystore.utils.EmptyUtil;
import com.ixmerex.unexpectedlystore.utils.StatusBarUtil;

import java.util.Collections;

/**
 * @desc 物流详情
 */

public class LogisticsActivity extends AppBaseActivity<LogisticsModel, LogisticsPresenter> implements LogisticsContract.View {

    @BindView(R.id.logistics_rv)
    RecyclerView recyclerView;
    @BindView(R.id.logistics_type)
    TextView tvType;
    @BindView(R.id.logistics_id)
    TextView tvId;

    private LogisticsAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistics);
    }

    @Override
    public void initView() {
        StatusBarUtil.changeStatusBar(activity);
        initTitle();
        // The adapter is created before the request starts, so mAdapter exists by the time the
        // request is made.
        initRecyclerView();
        presenter.attachView(model, this);
        // Either extra may be missing; getStringExtra then returns null, and that null is passed
        // on unchanged.
        presenter.loadData(getIntent().getStringExtra("id"), getIntent().getStringExtra("type"));
    }

    private void initTitle() {
        setTitle(getString(R.string.logistics_detail));
        setBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // A null list starts the adapter with no rows until data arrives.
        mAdapter = new LogisticsAdapter(null);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void showLogisticsInfo(LogisticsBean resultBean) {
        // A null result leaves the screen as it was.
        if (resultBean != null) {
            tvType.setText(getString(R.string.delivery_format, EmptyUtil.checkString(resultBean.getShipperName())));
            tvId.setText(getString(R.string.delivery_id_format, EmptyUtil.checkString(resultBean.getLogisticCode())));
            // The tracking list is reversed in place, so steps A, B, C from the server are shown
            // as C, B, A, and the bean's own list is changed too.
            Collections.reverse(resultBean.getRedata());
            mAdapter.replaceData(resultBean.getRedata());
        }
    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void dismissLoading() {

    }
}
