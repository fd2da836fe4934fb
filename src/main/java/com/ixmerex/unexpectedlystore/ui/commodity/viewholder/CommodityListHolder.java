package com.ixmerex.unexpectedlystore.ui.commodity.viewholder;

import android.view.View;
import android.widget.TextView;

import com.ixmerex.unexpectedlystore.R;

/**
 * One goods row (item_order_commodity). The old screen's holder binds the other views; this one
 * adds the points line, whose parent is the RelativeLayout that also holds the unit price.
 */
public class CommodityListHolder extends com.ixmerex.unexpectedlystore.ui.oldcommodity.viewholder.CommodityListHolder {

    public TextView tvCommodityJifun;

    public CommodityListHolder(View itemView) {
        super(itemView);
        tvCommodityJifun = (TextView) itemView.findViewById(R.id.order_commodity_jifun);
    }
}
