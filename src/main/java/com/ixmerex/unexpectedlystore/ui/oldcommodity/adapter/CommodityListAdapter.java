/*
 * Inflates one item_order_commodity row for each OrderInfo in the list it is given.
 * onBindViewHolder writes nothing into the holder, so each row shows its layout as inflated.
 */
package com.ixmerex.unexpectedlystore.ui.oldcommodity.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixmerex.unexpectedlystore.R;
import com.ixmerex.unexpectedlystore.bean.OrderInfo;
import com.ixmerex.unexpectedlystore.ui.oldcommodity.activity.CommodityListActivity;
import com.ixmerex.unexpectedlystore.ui.oldcommodity.viewholder.CommodityListHolder;

import java.util.ArrayList;

public class CommodityListAdapter extends RecyclerView.Adapter<CommodityListHolder> {

    private final ArrayList<OrderInfo> mData;

    private Context mContext;

    /**
     * The activity serves as the Context for inflation. The list reference is kept, so
     * getItemCount follows that list's current size.
     */
    public CommodityListAdapter(CommodityListActivity commodityListActivity, ArrayList<OrderInfo> orderInfoList) {
        mContext = commodityListActivity;
        mData = orderInfoList;
    }

    @Override
    public CommodityListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_order_commodity, parent, false);
        return new CommodityListHolder(view);
    }

    @Override
    public void onBindViewHolder(CommodityListHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of a NullPointerException.
        return mData == null ? 0 : mData.size();
    }
}
