/*
 * Binds a designer's products to item_jifun rows, the same layout the points-exchange list uses,
 * showing each product's name, image and price.
 */
package com.ixmerex.unexpectedlystore.ui.home.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixmerex.unexpectedlystore.R;
import com.ixmerex.unexpectedlystore.bean.DesignerDetailBean;
import com.ixmerex.unexpectedlystore.net.image.ImageLoader;

import java.util.List;

/**
 * 设计师
 */

public class DesignerDetailAdapter extends BaseQuickAdapter<DesignerDetailBean.ListBean, BaseViewHolder> {

    public DesignerDetailAdapter(@Nullable List<DesignerDetailBean.ListBean> data) {
        super(R.layout.item_jifun, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, DesignerDetailBean.ListBean item) {
        // The price is turned into text by String.valueOf with no decimal formatting and then
        // inserted into the yuan1 string resource.
        helper.setText(R.id.tv_name, item.getProductName())
                .setText(R.id.tv_price, mContext.getString(R.string.yuan1,
                        String.valueOf(item.getMinSalePrice())));

        // The image path is passed to the loader as it is, with no EmptyUtil check.
        ImageLoader.load((ImageView) helper.getView(R.id.iv), item.getImagePath());
    }
}
