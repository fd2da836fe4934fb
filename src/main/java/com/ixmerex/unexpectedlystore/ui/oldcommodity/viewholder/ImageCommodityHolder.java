/*
 * Holds the single image view of a row, assigned by ImageCommodityHolder_ViewBinding when
 * ButterKnife binds the holder in its constructor.
 */
package com.ixmerex.unexpectedlystore.ui.oldcommodity.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixmerex.unexpectedlystore.R;

/**
 * 商品图片
 */
public class ImageCommodityHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.commodity_iv)
    public ImageView imageView;

    public ImageCommodityHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
