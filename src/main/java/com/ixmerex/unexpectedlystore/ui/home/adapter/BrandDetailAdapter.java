/*
 * Binds each product of a brand detail list to an item_brand_detail row, showing its image, its
 * null-checked name and its minimum sale price formatted to two decimals.
 */
package com.ixmerex.unexpectedlystore.ui.home.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixmerex.unexpectedlystore.R;
import com.ixmerex.unexpectedlystore.bean.BrandDetailBean;
import com.ixmerex.unexpectedlystore.net.image.ImageLoader;
import com.ixmerex.unexpectedlystore.utils.EmptyUtil;
import com.ixmerex.unexpectedlystore.utils.MathUtil;

import java.util.List;

/**
 * 品牌详情
 */

public class BrandDetailAdapter extends BaseQuickAdapter<BrandDetailBean.ListBean, BaseViewHolder> {

    public BrandDetailAdapter(@Nullable List<BrandDetailBean.ListBean> data) {
        super(R.layout.item_brand_detail, data);
    }


    @Override
    public long getItemId(int position) {
        // Each row's id is simply its adapter position, so an id follows the position rather than
        // the product shown there.
        return position;
    }

    @Override
    protected void convert(BaseViewHolder helper, BrandDetailBean.ListBean item) {
        ImageView ivCommodity = helper.getView(R.id.iv_commodity_img);
        ImageLoader.load(ivCommodity, item.getImagePath());

        helper.setText(R.id.tv_commodity_name, EmptyUtil.checkString(item.getProductName()));//商品名称
        // Unlike the home brand cards, the price goes through no yuan1 currency string, only the
        // two-decimal text.
        helper.setText(R.id.tv_commodity_price, EmptyUtil.checkString(MathUtil.twoDecimalPlacesToString(item.getMinSalePrice())));//商品价格
    }
}
