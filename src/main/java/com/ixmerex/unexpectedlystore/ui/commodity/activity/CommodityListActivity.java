/*
 * Shows a read-only list of the order items handed over in the "shopping_list" extra as a
 * serialized ArrayList of OrderInfo, drawn by CommodityListAdapter. initView turns the swipe
 * layout off, since nothing is fetched or reloaded here, sets the title with a back action and
 * then builds the list.
 */
package com.ixmerex.unexpectedlystore.ui.commodity.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.ixmerex.unexpectedlystore.R;
import com.ixmerex.unexpectedlystore.base.AppBaseActivity;
import com.ixmerex.unexpectedlystore.bean.OrderInfo;
import com.ixmerex.unexpectedlystore.ui.commodity.adapter.CommodityListAdapter;

import java.util.ArrayList;

public class CommodityListActivity extends AppBaseActivity {
    @BindView(R.id.commodity_list_rv)
    RecyclerView recyclerView;
    @BindView(R.id.srl)
    SwipeRefreshLayout swipeRefreshLayout;
    CommodityListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commodity_list);
    }

    @Override
    public void initView() {
        // Pull-to-refresh is disabled because the list arrives whole from the caller.
        swipeRefreshLayout.setEnabled(false);
        initTitle();
        initRecyclerView();
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The caller must put an ArrayList of OrderInfo under this key, or the cast fails.
        ArrayList<OrderInfo> orderInfoList = (ArrayList<OrderInfo>) getIntent().getSerializableExtra("shopping_list");
        adapter = new CommodityListAdapter(CommodityListActivity.this, orderInfoList);
        recyclerView.setAdapter(adapter);
    }

    private void initTitle() {
        // The back view's listener simply closes this screen.
        setBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setTitle(R.string.commodity_list);
    }

}
