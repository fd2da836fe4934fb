/*
 * Binds a designer list grouped by first letter. Each row shows the designer's name, introduction
 * and head image, plus a letter header that appears only where the letter changes from the
 * previous row. Tapping the row opens the designer's detail screen through
 * DesignerDetailActivity.newIntent with the designer's did.
 */
package com.ixmerex.unexpectedlystore.ui.home.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixmerex.unexpectedlystore.R;
import com.ixmerex.unexpectedlystore.bean.DesignerBean;
import com.ixmerex.unexpectedlystore.net.image.ImageLoader;
import com.ixmerex.unexpectedlystore.ui.home.fragment.DesignerDetailActivity;

import java.util.List;

/**
 * 设计师
 */

public class DesignerAdapter extends BaseQuickAdapter<DesignerBean, BaseViewHolder> {

    public DesignerAdapter(@Nullable List<DesignerBean> data) {
        super(R.layout.item_designer, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, final DesignerBean item) {
        helper.setText(R.id.designer_name, item.getDesignerName())
                .setText(R.id.designer_description, item.getIntroduce());

//处理头部局逻辑

        int position = helper.getLayoutPosition() - getHeaderLayoutCount();

        TextView tvHead = helper.getView(R.id.designer_head);
        tvHead.setText(item.getFirstLetter());
        // The header shows on the first designer row and wherever the letter differs from the
        // previous item's. For example, the letters A, A, B show headers on rows 0 and 2 only,
        // which depends on the data being sorted by letter.
        if (position == 0) {
            tvHead.setVisibility(View.VISIBLE);
        } else {
            // This calls equals on the previous item's first letter, so a null letter there would
            // throw.
            if (getData().get(position - 1).getFirstLetter()
                    .equals(item.getFirstLetter())) {
                tvHead.setVisibility(View.GONE);
            } else {
                tvHead.setVisibility(View.VISIBLE);
            }
        }
//处理图片
        ImageLoader.load((ImageView) helper.getView(R.id.designer_iv), item.getHeadImg(), ImageLoader.designerConfig);

//监听是否点击到了item
        helper.getView(R.id.designer_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DesignerDetailActivity.newIntent(mContext, item.getDid());
            }
        });
    }

}
