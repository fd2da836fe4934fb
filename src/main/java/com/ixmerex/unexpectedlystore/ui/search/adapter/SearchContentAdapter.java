/*
 * Binds each CommodityBean to an item_jifun row: an image loaded from the image path, the product
 * name, and the minimum sale price.
 */
package com.ixmerex.unexpectedlystore.ui.search.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixmerex.unexpectedlystore.R;
import com.ixmerex.unexpectedlystore.bean.CommodityBean;
import com.ixmerex.unexpectedlystore.net.image.ImageLoader;

import java.util.List;

public class SearchContentAdapter extends BaseQuickAdapter<CommodityBean, BaseViewHolder> {

    public SearchContentAdapter(@Nullable List<CommodityBean> data) {
        super(R.layout.item_jifun, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommodityBean item) {
        ImageLoader.load((ImageView) helper.getView(R.id.iv), item.getImagePath());
        // The price is turned into a String and put into the yuan1 string resource, so the
        // resource controls how it is shown.
        helper.setText(R.id.tv_name, item.getProductName()).setText(R.id.tv_price, mContext.getString(R.string.yuan1, String.valueOf(item.getMinSalePrice())));
    }
}
