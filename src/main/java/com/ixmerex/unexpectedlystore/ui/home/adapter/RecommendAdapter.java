/*
 * Shows recommended layout entries as item_recommend_view rows with a title, a message line and an
 * image, and attaches no click handling.
 */
package com.ixmerex.unexpectedlystore.ui.home.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixmerex.unexpectedlystore.R;
import com.ixmerex.unexpectedlystore.bean.LayoutBean;
import com.ixmerex.unexpectedlystore.net.image.ImageLoader;
import com.ixmerex.unexpectedlystore.utils.EmptyUtil;

import java.util.List;

public class RecommendAdapter extends BaseQuickAdapter<LayoutBean, BaseViewHolder> {

    public RecommendAdapter(@Nullable List<LayoutBean> beans) {
        super(R.layout.item_recommend_view, beans);
    }

    @Override
    protected void convert(BaseViewHolder helper, final LayoutBean item) {

        // The title and image path go through EmptyUtil.checkString, but the message text is set
        // as given.
        helper.setText(R.id.tv_commodity_name,
                EmptyUtil.checkString(item.getShowTitle()));
        // The tv_commodity_price view shows the entry's showMsg text, not a price computed here.
        helper.setText(R.id.tv_commodity_price, item.getShowMsg());


        ImageView ivImg = helper.getView(R.id.iv_commodity_img);
        ImageLoader.load(ivImg, EmptyUtil.checkString(item.getLayoutImg()));

    }


}
