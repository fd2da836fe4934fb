/*
 * Assigns and later clears the view fields of a ChooseAddressHolder. The constructor looks up each
 * annotated id in the row view and stores the result on the holder. unbind nulls every field so
 * the holder stops referencing the row's views. The target field connects the two calls and
 * records whether unbind has already run.
 */
package com.ixmerex.unexpectedlystore.ui.oldcommodity.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmerex.unexpectedlystore.R;

public class ChooseAddressHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind, and null afterwards; this is how a
     * repeated unbind is detected.
     */
    private ChooseAddressHolder target;

    @UiThread
    public ChooseAddressHolder_ViewBinding(ChooseAddressHolder target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the field if the id is missing or the
        // view is not of the given class, so a layout mismatch fails here rather than later in the
        // adapter.
        target.edit_iv = Utils.findRequiredViewAsType(source, R.id.choose_address_edit, "field 'edit_iv'", ImageView.class);
        target.checkBox = Utils.findRequiredViewAsType(source, R.id.choose_address_cb, "field 'checkBox'", CheckBox.class);
        target.address_rl = Utils.findRequiredViewAsType(source, R.id.choose_address_rl, "field 'address_rl'", RelativeLayout.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.choose_address_name, "field 'name'", TextView.class);
        target.phone = Utils.findRequiredViewAsType(source, R.id.choose_address_phone, "field 'phone'", TextView.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.choose_address_address, "field 'address'", TextView.class);
        target.default_icon = Utils.findRequiredViewAsType(source, R.id.choose_address_default_icon, "field 'default_icon'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChooseAddressHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the holder fields so that the check above rejects any second call.
        this.target = null;

        target.edit_iv = null;
        target.checkBox = null;
        target.address_rl = null;
        target.name = null;
        target.phone = null;
        target.address = null;
        target.default_icon = null;
    }
}
