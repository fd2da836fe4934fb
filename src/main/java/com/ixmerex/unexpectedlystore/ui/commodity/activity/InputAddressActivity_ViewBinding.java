/*
 * Connects the address form's five widgets to fields of InputAddressActivity and routes taps on
 * the area text to its clickEvent through a debouncing listener. The area view is kept in
 * view2131689684 so that unbind can remove that listener as well as null the fields. unbind throws
 * if it runs twice.
 */
package com.ixmerex.unexpectedlystore.ui.commodity.activity;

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

  private View view2131689684;

  @UiThread
  public InputAddressActivity_ViewBinding(InputAddressActivity target) {
    this( target, target.getWindow().getDecorView() );
  }

  @UiThread
  public InputAddressActivity_ViewBinding(final InputAddressActivity target, View source) {
    this.target = target;

    View view;
    target.etName = Utils.findRequiredViewAsType( source, R.id.input_receiver, "field 'etName'", EditText.class );
    target.etPhone = Utils.findRequiredViewAsType( source, R.id.input_phone_number, "field 'etPhone'", EditText.class );
    // The area view serves both as the tvArea field and as the click source, so it is looked up
    // once and then cast.
    view = Utils.findRequiredView( source, R.id.choose_area, "field 'tvArea' and method 'clickEvent'" );
    target.tvArea = Utils.castView( view, R.id.choose_area, "field 'tvArea'", TextView.class );
    view2131689684 = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so a double tap opens the picker once.
    view.setOnClickListener( new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent( p0 );
      }
    } );
    target.etAddress = Utils.findRequiredViewAsType( source, R.id.input_shipping_address, "field 'etAddress'", EditText.class );
    target.cbDefault = Utils.findRequiredViewAsType( source, R.id.address_checkbox_default, "field 'cbDefault'", CheckBox.class );
  }

  @Override
  @CallSuper
  public void unbind() {
    InputAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException( "Bindings already cleared." );
    this.target = null;

    target.etName = null;
    target.etPhone = null;
    target.tvArea = null;
    target.etAddress = null;
    target.cbDefault = null;

    // Removing the listener drops its reference to the activity.
    view2131689684.setOnClickListener( null );
    view2131689684 = null;
  }
}
