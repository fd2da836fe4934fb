/*
 * Binds points-exchange products to item_jifun rows, showing each product's image, its name and
 * its cost in points instead of money.
 */
package com.ixmerex.unexpectedlystore.ui.home.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixmerex.unexpectedlystore.R;
import com.ixmerex.unexpectedlystore.bean.JifunExchangeBean;
import com.ixmerex.unexpectedlystore.net.image.ImageLoader;

import java.util.List;

/**
 * 积分兑换专用adapter
 */

public class JifunExchangeAdapter extends BaseQuickAdapter<JifunExchangeBean, BaseViewHolder> {

    public JifunExchangeAdapter(@Nullable List<JifunExchangeBean> data) {
        super(R.layout.item_jifun, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JifunExchangeBean item) {

        ImageLoader.load((ImageView) helper.getView(R.id.iv), item.getImagePath());
        // The minimum points cost is turned into text by String.valueOf and inserted into the
        // jifun_space string resource. The layout is shared with DesignerDetailAdapter, which
        // fills tv_price with a yuan price instead.
        helper.setText(R.id.tv_name, item.getProductName())
                .setText(R.id.tv_price, mContext.getString(R.string.jifun_space, String.valueOf(item.getMinSaleJifun())));
    }
}
