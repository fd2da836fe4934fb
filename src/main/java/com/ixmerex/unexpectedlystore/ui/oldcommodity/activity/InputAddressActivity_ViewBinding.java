/*
 * Finds the five form views by id inside a root view and assigns them to the activity's fields.
 * The area view also gets a click listener that calls the activity's clickEvent. A reference to
 * that view is kept so unbind can remove the listener; unbind then clears every field, and it is
 * allowed only once.
 */
package com.ixmerex.unexpectedlystore.ui.oldcommodity.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmerex.unexpectedlystore.R;

public class InputAddressActivity_ViewBinding implements Unbinder {
  private InputAddressActivity target;

  /**
   * Holds the area view so unbind can detach its click listener.
   */
  private View view2131689684;

  @UiThread
  public InputAddressActivity_ViewBinding(InputAddressActivity target) {
    // With no root given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputAddressActivity_ViewBinding(final InputAddressActivity target, View source) {
    this.target = target;

    View view;
    target.etName = Utils.findRequiredViewAsType(source, R.id.input_receiver, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.input_phone_number, "field 'etPhone'", EditText.class);
    // The area view is found once as a plain View and then cast, so the same object serves as both
    // the field and the click source.
    view = Utils.findRequiredView(source, R.id.choose_area, "field 'tvArea' and method 'clickEvent'");
    target.tvArea = Utils.castView(view, R.id.choose_area, "field 'tvArea'", TextView.class);
    view2131689684 = view;
    // The debouncing listener drops clicks that follow one another too quickly, so rapid taps do
    // not open several area screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.input_shipping_address, "field 'etAddress'", EditText.class);
    target.cbDefault = Utils.findRequiredViewAsType(source, R.id.address_checkbox_default, "field 'cbDefault'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InputAddressActivity target = this.target;
    // A second unbind throws, because the first set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etPhone = null;
    target.tvArea = null;
    target.etAddress = null;
    target.cbDefault = null;

    // The listener is removed before the reference is dropped, so the view no longer calls into
    // the activity.
    view2131689684.setOnClickListener(null);
    view2131689684 = null;
  }
}
