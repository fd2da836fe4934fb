/*
 * Shows every goods entry from a list of orders as one flat list, one row per good. A row shows
 * name, image, unit price when it is above zero, and points when above zero, placed relative to
 * the price. It also shows the count and the spec text. A spec that wraps past one line is
 * collapsed to one line after layout, and an arrow toggles between the collapsed and the full
 * text.
 */
package com.ixmerex.unexpectedlystore.ui.commodity.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.ixmerex.unexpectedlystore.R;
import com.ixmerex.unexpectedlystore.bean.OrderInfo;
import com.ixmerex.unexpectedlystore.net.image.ImageLoader;
import com.ixmerex.unexpectedlystore.ui.commodity.viewholder.CommodityListHolder;
import com.ixmerex.unexpectedlystore.utils.MathUtil;

import java.util.ArrayList;
import java.util.List;

public class CommodityListAdapter extends RecyclerView.Adapter<CommodityListHolder> {
    private Context mContext;
    private List<OrderInfo.GlistBean> mData;

    /**
     * Orders are flattened in order. Two orders with 2 and 3 goods give 5 rows, the first order's
     * goods first. A null order list gives no rows.
     */
    public CommodityListAdapter(Activity activity, List<OrderInfo> orderInfoList) {
        mContext = activity;
        mData = new ArrayList<>();
        if (orderInfoList != null) {
            for (OrderInfo orderInfo : orderInfoList) {
                mData.addAll(orderInfo.getGlist());
            }
        }
    }

    @Override
    public CommodityListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_order_commodity, parent, false);
        return new CommodityListHolder(view);
    }

    @Override
    public void onBindViewHolder(CommodityListHolder holder, int position) {
        OrderInfo.GlistBean glistBean = mData.get(position);
        holder.llCommodity.setVisibility(View.VISIBLE);
        holder.tvCommodityDescription.setText(glistBean.getProductName());
        ImageLoader.load(holder.ivCommodity, glistBean.getImagePath());
        // A price of zero or less hides the price view. The points layout below depends on that
        // visibility.
        if (glistBean.getPrice() > 0d) {
            String price = MathUtil.twoDecimalPlacesToString(glistBean.getPrice());
            holder.tvCommodityUnitPrice.setVisibility(View.VISIBLE);
            holder.tvCommodityUnitPrice.setText(mContext.getString(R.string.commodity_price_format, price));
        } else {
            holder.tvCommodityUnitPrice.setVisibility(View.GONE);
        }
        if (glistBean.getJifen() > 0) {
            holder.tvCommodityJifun.setVisibility(View.VISIBLE);
            holder.tvCommodityJifun.setText(mContext.getString(R.string.need_jifun_format, String.valueOf(glistBean.getJifen())));
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.tvCommodityJifun.getLayoutParams();
            // The rule of the other case is cleared (0), as a recycled row may hold it.
            if (holder.tvCommodityUnitPrice.getVisibility() == View.VISIBLE) {
                // When the price is shown, the points sit above it. Otherwise the points align to
                // the parent's bottom.
                layoutParams.addRule(RelativeLayout.ABOVE, R.id.order_commodity_unit_price);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
            } else {
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                layoutParams.addRule(RelativeLayout.ABOVE, 0);
            }
        } else {
            holder.tvCommodityJifun.setVisibility(View.GONE);
        }
        // The count fills the x_count format.
        holder.tvCommodityCount.setText(mContext.getString(R.string.x_count, glistBean.getNum()));
        holder.tvCommoditySpec.setText(glistBean.getSpecsStr());
        // A recycled row drops the last spec's line limit and arrow before the new spec is measured.
        holder.tvCommoditySpec.setMaxLines(Integer.MAX_VALUE);
        holder.ivCommodityDown.setVisibility(View.GONE);
        // Resets the arrow image and drops any old toggle, so a single-line spec has no working
        // click area.
        holder.ivCommodityDown.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.bt_down));
        holder.rlCommodityDown.setOnClickListener(null);
        // The line count is known only after layout, so the check runs in a one-off global layout
        // listener.
        holder.tvCommoditySpec.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // A spec that wraps to 3 lines is cut to 1 line, and the arrow appears tagged
                // "down".
                if (holder.tvCommoditySpec.getLineCount() > 1) {
                    holder.tvCommoditySpec.setMaxLines(1);
                    holder.ivCommodityDown.setVisibility(View.VISIBLE);
                    // The tag records the state: "down" means collapsed and "up" means expanded.
                    holder.ivCommodityDown.setTag("down");
                    holder.rlCommodityDown.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Each tap switches between full text with the up arrow and a single
                            // line with the down arrow.
                            if (holder.ivCommodityDown.getTag().equals("down")) {
                                holder.ivCommodityDown.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.bt_up));
                                holder.ivCommodityDown.setTag("up");
                                holder.tvCommoditySpec.setMaxLines(Integer.MAX_VALUE);
                            } else {
                                holder.ivCommodityDown.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.bt_down));
                                holder.ivCommodityDown.setTag("down");
                                holder.tvCommoditySpec.setMaxLines(1);
                            }
                        }
                    });
                }
                // Removed after its first run. Otherwise the layout that follows an expansion
                // would see more than one line and collapse the text again.
                holder.tvCommoditySpec.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Always non-null here, since the constructor creates the list.
        return mData == null ? 0 : mData.size();
    }
}
