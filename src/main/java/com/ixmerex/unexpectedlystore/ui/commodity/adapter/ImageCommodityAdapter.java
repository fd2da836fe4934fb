package com.ixmerex.unexpectedlystore.ui.commodity.adapter;

import android.content.Context;
import android.view.View;

import com.ixmerex.unexpectedlystore.bean.OrderInfo;
import com.ixmerex.unexpectedlystore.net.image.ImageLoader;
import com.ixmerex.unexpectedlystore.ui.oldcommodity.viewholder.ImageCommodityHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Thumbnail strip of the order screen: one image per goods entry of all given orders. Rows come
 * from the old screen's adapter (item_imageview); a tap on any of them goes to the listener.
 */
public class ImageCommodityAdapter extends com.ixmerex.unexpectedlystore.ui.oldcommodity.adapter.ImageCommodityAdapter {

    private List<OrderInfo.GlistBean> mData = new ArrayList<>();
    private View.OnClickListener mListener;

    public ImageCommodityAdapter(Context context, List<OrderInfo> orderInfoList) {
        super(context, orderInfoList);
        if (orderInfoList != null) {
            for (OrderInfo orderInfo : orderInfoList) {
                mData.addAll(orderInfo.getGlist());
            }
        }
    }

    public void setOnItemClickListener(View.OnClickListener listener) {
        mListener = listener;
    }

    @Override
    public void onBindViewHolder(ImageCommodityHolder holder, int position) {
        ImageLoader.load(holder.imageView, mData.get(position).getImagePath());
        holder.itemView.setOnClickListener(mListener);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
