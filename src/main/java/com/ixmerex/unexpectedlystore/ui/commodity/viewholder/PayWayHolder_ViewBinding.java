/*
 * Butter Knife view binding for PayWayHolder. The constructor finds the pay image, check box and
 * text views in the source view and stores them on the holder's fields. unbind then clears those
 * fields so the holder stops referencing the views.
 */
package com.ixmerex.unexpectedlystore.ui.commodity.viewholder;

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
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.order_pay_cb, "field 'checkBox'", CheckBox.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.order_pay_tv, "field 'tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayWayHolder target = this.target;
    // A second unbind on the same binding fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.checkBox = null;
    target.tv = null;
  }
}
