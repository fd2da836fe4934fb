/*
 * Shows each store layout entry as an item_store_view row holding only its layout image.
 */
package com.ixmerex.unexpectedlystore.ui.home.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixmerex.unexpectedlystore.R;
import com.ixmerex.unexpectedlystore.bean.LayoutBean;
import com.ixmerex.unexpectedlystore.net.image.ImageLoader;

import java.util.List;

public class StoreAdapter extends BaseQuickAdapter<LayoutBean, BaseViewHolder> {

    public StoreAdapter(@Nullable List<LayoutBean> beans) {
        super(R.layout.item_store_view, beans);
    }

    @Override
    protected void convert(BaseViewHolder helper, final LayoutBean item) {

        ImageView ivStoreContent = helper.getView(R.id.iv_store_content);

        // The image path goes to ImageLoader unchecked, and no click listener is set here.
        ImageLoader.load(ivStoreContent, item.getLayoutImg());
    }
}
