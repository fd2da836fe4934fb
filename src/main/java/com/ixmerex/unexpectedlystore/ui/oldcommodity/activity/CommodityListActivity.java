/*
 * Shows the order items passed in the intent extra "shopping_list" as a vertical scrolling list.
 * It also sets up a title bar whose back button acts like the system back key.
 */
package com.ixmerex.unexpectedlystore.ui.oldcommodity.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.ixmerex.unexpectedlystore.R;
import com.ixmerex.unexpectedlystore.base.AppBaseActivity;
import com.ixmerex.unexpectedlystore.bean.OrderInfo;
import com.ixmerex.unexpectedlystore.ui.oldcommodity.adapter.CommodityListAdapter;

import java.util.ArrayList;

public class CommodityListActivity extends AppBaseActivity {

    @BindView(R.id.commodity_list_rv)
    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commodity_list);
    }

    @Override
    public void initView() {
        initTitle();
        initRecyclerView();
    }

    /**
     * The extra is cast to ArrayList<OrderInfo>; if it is absent, the adapter receives null.
     */
    private void initRecyclerView() {
        // 获取购物车商品详细信息
        ArrayList<OrderInfo> orderInfoList = (ArrayList<OrderInfo>) getIntent().getSerializableExtra("shopping_list");

        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        CommodityListAdapter adapter = new CommodityListAdapter(this, orderInfoList);
        recyclerView.setAdapter(adapter);

    }

    private void initTitle() {
        // setBack returns the back view, and its click is routed to onBackPressed.
        setBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        setTitle(R.string.commodity_list);
    }
}
