/*
 * Holds direct references to the eight views of one RecyclerView row: a container, an image, a
 * clickable area with its own image, and text views for description, spec, unit price and count.
 * An adapter fills these fields. The constructor has ButterKnife run
 * CommodityListHolder_ViewBinding to assign every public field from the row view.
 */
package com.ixmerex.unexpectedlystore.ui.oldcommodity.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixmerex.unexpectedlystore.R;

public class CommodityListHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.order_commodity_ll)
    public LinearLayout llCommodity;
    @BindView(R.id.order_commodity_iv)
    public ImageView ivCommodity;
    @BindView(R.id.order_commodity_down_rl)
    public RelativeLayout rlCommodityDown;
    @BindView(R.id.order_commodity_description)
    public TextView tvCommodityDescription;
    @BindView(R.id.order_commodity_spec)
    public TextView tvCommoditySpec;
    @BindView(R.id.order_commodity_down)
    public ImageView ivCommodityDown;
    @BindView(R.id.order_commodity_unit_price)
    public TextView tvCommodityUnitPrice;
    @BindView(R.id.order_commodity_count)
    public TextView tvCommodityCount;

    public CommodityListHolder(View itemView) {
        super(itemView);
        // Binding happens once per holder. Because RecyclerView reuses holders, an adapter must
        // overwrite every field's content on each bind, or a recycled row keeps old values.
        ButterKnife.bind(this, itemView);
    }
}
