/*
 * Fills the spec group row's nested list and name label from the row view; each lookup fails when
 * the id is missing or the view has another type. unbind nulls both fields and drops the holder,
 * so a second unbind throws IllegalStateException.
 */
package com.ixmerex.unexpectedlystore.view.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmerex.unexpectedlystore.R;

public class CommodityViewHolder_ViewBinding implements Unbinder {


    private CommodityViewHolder target;

    @UiThread
    public CommodityViewHolder_ViewBinding(CommodityViewHolder target, View source) {
        this.target = target;

        // The two lookups are independent, so their order does not matter; both must succeed for
        // construction to finish.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.spec_list_rv, "field 'recyclerView'", RecyclerView.class);
        target.tvSpec = Utils.findRequiredViewAsType(source, R.id.spec_name, "field 'tvSpec'", TextView.class);

    }

    @CallSuper
    @Override
    public void unbind() {
        CommodityViewHolder target = this.target;
        // Guards against clearing a holder whose bindings are already gone.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.tvSpec = null;


    }
}
