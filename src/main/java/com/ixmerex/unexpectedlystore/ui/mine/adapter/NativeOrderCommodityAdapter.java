/*
 * RecyclerView adapter that lists the products of one order, each row showing name, quantity, unit
 * price and image. Views are located through ButterKnife in the ViewHolder. The context used for
 * string formatting is taken from the parent in onCreateViewHolder, which runs before any
 * onBindViewHolder for that holder.
 */
package com.ixmerex.unexpectedlystore.ui.mine.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixmerex.unexpectedlystore.R;
import com.ixmerex.unexpectedlystore.bean.NativeOrderBean;
import com.ixmerex.unexpectedlystore.net.image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class NativeOrderCommodityAdapter extends RecyclerView.Adapter<NativeOrderCommodityAdapter.ViewHolder> {
    private Context mContext;
    /**
     * The caller's list is kept by reference, not copied; a null list becomes an empty one, so
     * getItemCount returns 0 instead of failing.
     */
    private final List<NativeOrderBean.ItemsBean> mData;

    public NativeOrderCommodityAdapter(@Nullable List<NativeOrderBean.ItemsBean> list) {
        mData = list == null ? new ArrayList<NativeOrderBean.ItemsBean>() : list;
    }

    @Override
    public NativeOrderCommodityAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_native_order_commodity, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(NativeOrderCommodityAdapter.ViewHolder holder, int position) {
        NativeOrderBean.ItemsBean item = mData.get(position);
        holder.tvName.setText(item.getProductName());
        // Quantity goes through the x_count format, and price goes through yuan1 after conversion
        // to a string.
        holder.tvCount.setText(mContext.getString(R.string.x_count, item.getBuyNum()));
        holder.tvPrice.setText(mContext.getString(R.string.yuan1, String.valueOf(item.getSalePrice())));
        ImageLoader.load(holder.imageView, item.getProductImg());
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Its fields are package-visible so the binding class in this package can assign them.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.native_order_name)
        TextView tvName;
        @BindView(R.id.native_order_count)
        TextView tvCount;
        @BindView(R.id.native_order_price)
        TextView tvPrice;
        @BindView(R.id.native_order_iv)
        ImageView imageView;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
