/*
 * Assigns the spec row's checkbox from the row view on construction, failing if the id is missing
 * or the view is not a CheckBox. unbind clears it again. The target is dropped first, so a second
 * unbind finds it null and throws.
 */
package com.ixmerex.unexpectedlystore.view.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmerex.unexpectedlystore.R;

public class CommoditySpecViewHolder_ViewBinding implements Unbinder {


    private CommoditySpecViewHolder target;

    @UiThread
    public CommoditySpecViewHolder_ViewBinding(CommoditySpecViewHolder target, View source) {
        this.target = target;

        target.checkBox = Utils.findRequiredViewAsType(source, R.id.item_pop_commodity_cb, "field 'checkBox'", CheckBox.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        CommoditySpecViewHolder target = this.target;
        // A null target means unbind already ran; throwing stops a repeat call from passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.checkBox = null;


    }
}
