/*
 * Adapter for news rows in the item_discovery layout. convert fills one row per NewsflashBean with
 * its image, title, click count and praise count. The rows come from the list given to the
 * constructor or from data set on the adapter later.
 */
package com.ixmerex.unexpectedlystore.ui.discovery.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixmerex.unexpectedlystore.R;
import com.ixmerex.unexpectedlystore.bean.NewsflashBean;
import com.ixmerex.unexpectedlystore.net.image.ImageLoader;

import java.util.List;

public class DiscoveryItemAdapter extends BaseQuickAdapter<NewsflashBean, BaseViewHolder> {

    public DiscoveryItemAdapter(@Nullable List<NewsflashBean> data) {
        super(R.layout.item_discovery, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsflashBean item) {
        ImageLoader.load((ImageView) helper.getView(R.id.discovery_iv), item.getNewsImg());
        // String.valueOf turns the two counts into text before they are set on the text views.
        helper.setText(R.id.discovery_name, item.getTitles())
                .setText(R.id.discovery_watch, String.valueOf(item.getClickNum()))
                .setText(R.id.discovery_thumb_up, String.valueOf(item.getPraiseNum()));
    }
}
