/*
 * Inflates one item_imageview row for each OrderInfo in the list it is given. onBindViewHolder
 * writes nothing into the holder, and a null list gives zero rows.
 */
package com.ixmerex.unexpectedlystore.ui.oldcommodity.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixmerex.unexpectedlystore.R;
import com.ixmerex.unexpectedlystore.bean.OrderInfo;
import com.ixmerex.unexpectedlystore.ui.oldcommodity.viewholder.ImageCommodityHolder;

import java.util.List;

public class ImageCommodityAdapter extends RecyclerView.Adapter<ImageCommodityHolder> {
    private final Context mContext;
    private final List<OrderInfo> mData;

    public ImageCommodityAdapter(Context context, List<OrderInfo> orderInfoList) {
        mContext = context;
        // The list reference is stored, so the row count tracks later changes made to that same
        // list.
        mData = orderInfoList;
    }

    @Override
    public ImageCommodityHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_imageview, parent, false);
        return new ImageCommodityHolder(view);
    }

    @Override
    public void onBindViewHolder(ImageCommodityHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }
}
