/*
 * Binds the three view fields of a PayWayHolder from its row view and clears them in unbind. The
 * stored target is what unbind clears. Nulling it makes the method usable once only.
 */
package com.ixmerex.unexpectedlystore.ui.oldcommodity.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmerex.unexpectedlystore.R;

public class PayWayHolder_ViewBinding implements Unbinder {
    private PayWayHolder target;

    @UiThread
    public PayWayHolder_ViewBinding(PayWayHolder target, View source) {
        this.target = target;

        target.iv = Utils.findRequiredViewAsType(source, R.id.order_pay_iv, "field 'iv'", ImageView.class);
        // A check box is found by id like the other views. Any checked state on it belongs to the
        // view itself, so a recycled row shows the state from its previous use until the adapter
        // resets it.
        target.checkBox = Utils.findRequiredViewAsType(source, R.id.order_pay_cb, "field 'checkBox'", CheckBox.class);
        target.tv = Utils.findRequiredViewAsType(source, R.id.order_pay_tv, "field 'tv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PayWayHolder target = this.target;
        // A repeated unbind fails here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv = null;
        target.checkBox = null;
        target.tv = null;
    }
}
