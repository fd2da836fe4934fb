/*
 * Connects a CommodityListHolder to its row view. The constructor resolves each annotated id to a
 * typed view and writes it into the matching public field. unbind writes null back into all eight
 * fields. Both methods go through the single target reference, which also makes a second unbind
 * fail instead of running silently.
 */
package com.ixmerex.unexpectedlystore.ui.oldcommodity.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmerex.unexpectedlystore.R;

public class CommodityListHolder_ViewBinding implements Unbinder {
    /**
     * Set once in the constructor and nulled by the first unbind; a null value here means the
     * bindings are gone.
     */
    private CommodityListHolder target;

    @UiThread
    public CommodityListHolder_ViewBinding(CommodityListHolder target, View source) {
        this.target = target;

        // Lookups run in declaration order. If one throws because its id is missing or its type is
        // wrong, the fields before it are already set and the rest stay null.
        target.llCommodity = Utils.findRequiredViewAsType(source, R.id.order_commodity_ll, "field 'llCommodity'", LinearLayout.class);
        target.ivCommodity = Utils.findRequiredViewAsType(source, R.id.order_commodity_iv, "field 'ivCommodity'", ImageView.class);
        target.rlCommodityDown = Utils.findRequiredViewAsType(source, R.id.order_commodity_down_rl, "field 'rlCommodityDown'", RelativeLayout.class);
        target.tvCommodityDescription = Utils.findRequiredViewAsType(source, R.id.order_commodity_description, "field 'tvCommodityDescription'", TextView.class);
        target.tvCommoditySpec = Utils.findRequiredViewAsType(source, R.id.order_commodity_spec, "field 'tvCommoditySpec'", TextView.class);
        target.ivCommodityDown = Utils.findRequiredViewAsType(source, R.id.order_commodity_down, "field 'ivCommodityDown'", ImageView.class);
        target.tvCommodityUnitPrice = Utils.findRequiredViewAsType(source, R.id.order_commodity_unit_price, "field 'tvCommodityUnitPrice'", TextView.class);
        target.tvCommodityCount = Utils.findRequiredViewAsType(source, R.id.order_commodity_count, "field 'tvCommodityCount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommodityListHolder target = this.target;
        // A second unbind throws here instead of doing nothing, which exposes double-release bugs
        // in the caller.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references lets the row's views be garbage-collected even if the holder
        // object is still reachable.
        target.llCommodity = null;
        target.ivCommodity = null;
        target.rlCommodityDown = null;
        target.tvCommodityDescription = null;
        target.tvCommoditySpec = null;
        target.ivCommodityDown = null;
        target.tvCommodityUnitPrice = null;
        target.tvCommodityCount = null;
    }
}
