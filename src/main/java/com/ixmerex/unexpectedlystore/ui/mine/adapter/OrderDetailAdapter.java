/*
 * Binds each item of an order detail to an item_order_detail row. The product image is loaded
 * through ImageLoader, the name is set as is, the price comes from getLastMoney through
 * commodity_price_format, and the bought quantity goes through x_count.
 */
package com.ixmerex.unexpectedlystore.ui.mine.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixmerex.unexpectedlystore.R;
import com.ixmerex.unexpectedlystore.bean.OrderDetailBean;
import com.ixmerex.unexpectedlystore.net.image.ImageLoader;

import java.util.List;

public class OrderDetailAdapter extends BaseQuickAdapter<OrderDetailBean.ItemsBean, BaseViewHolder> {
    public OrderDetailAdapter(@Nullable List<OrderDetailBean.ItemsBean> data) {
        super(R.layout.item_order_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailBean.ItemsBean item) {
        ImageLoader.load((ImageView) helper.getView(R.id.order_detail_iv), item.getProductImg());
        // The last money is converted to a String before formatting, while the buy number is
        // handed to x_count unconverted, so the two format resources take different argument
        // types.
        helper.setText(R.id.order_detail_name, item.getProductName())
                .setText(R.id.order_detail_single_price, mContext.getString(R.string.commodity_price_format, String.valueOf(item.getLastMoney())))
                .setText(R.id.order_detail_count, mContext.getString(R.string.x_count, item.getBuyNum()));
    }
}
