/*
 * Binds product items into item_brand_detail rows. Each row loads the image from its path, sets
 * the name after EmptyUtil.checkString, and shows the minimum sale price formatted by
 * MathUtil.twoDecimalPlacesToString inside the R.string.yuan1 format.
 */
package com.ixmerex.unexpectedlystore.ui.commodity.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixmerex.unexpectedlystore.R;
import com.ixmerex.unexpectedlystore.bean.ClassifyListBean;
import com.ixmerex.unexpectedlystore.net.image.ImageLoader;
import com.ixmerex.unexpectedlystore.utils.EmptyUtil;
import com.ixmerex.unexpectedlystore.utils.MathUtil;

import java.util.List;

public class ClassifyDetailAdapter extends BaseQuickAdapter<ClassifyListBean, BaseViewHolder> {

    public ClassifyDetailAdapter(@Nullable List<ClassifyListBean> data) {
        super(R.layout.item_brand_detail, data);
    }

    /**
     * The item id is the position, so a row's id changes whenever items are inserted or removed
     * ahead of it.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassifyListBean item) {
        ImageView imageView = helper.getView(R.id.iv_commodity_img);
        ImageLoader.load(imageView, item.getImagePath());
        helper.setText(R.id.tv_commodity_name, EmptyUtil.checkString(item.getProductName()));
        helper.setText(R.id.tv_commodity_price, mContext.getString(R.string.yuan1,
                MathUtil.twoDecimalPlacesToString(item.getMinSalePrice())));
    }
}
