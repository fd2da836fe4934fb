/*
 * Assigns the five package-private view fields of a CouponViewHolder from its row view, then
 * clears them in unbind. Sharing the package is what lets this class write fields that carry no
 * public modifier. The target reference lets unbind find the holder and marks whether clearing has
 * happened.
 */
package com.ixmerex.unexpectedlystore.ui.oldcommodity.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmerex.unexpectedlystore.R;

public class CouponViewHolder_ViewBinding implements Unbinder {
    private CouponViewHolder target;

    @UiThread
    public CouponViewHolder_ViewBinding(CouponViewHolder target, View source) {
        this.target = target;

        // Each lookup checks the view's class as well as its presence, so a wrong view type under
        // an id fails here with the field name in the message.
        target.tvReduction = Utils.findRequiredViewAsType(source, R.id.coupon_reduction, "field 'tvReduction'", TextView.class);
        target.tvMoneyAvailable = Utils.findRequiredViewAsType(source, R.id.coupon_money_available, "field 'tvMoneyAvailable'", TextView.class);
        target.tvCondition = Utils.findRequiredViewAsType(source, R.id.coupon_condition, "field 'tvCondition'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.coupon_expiry_date, "field 'tvDate'", TextView.class);
        target.cb = Utils.findRequiredViewAsType(source, R.id.coupon_cb, "field 'cb'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CouponViewHolder target = this.target;
        // Nulling target right after this check makes the method work at most once; any later call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvReduction = null;
        target.tvMoneyAvailable = null;
        target.tvCondition = null;
        target.tvDate = null;
        target.cb = null;
    }
}
