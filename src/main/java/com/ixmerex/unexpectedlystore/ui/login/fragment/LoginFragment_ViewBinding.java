// Generated code from Butter Knife. Do not modify!
package com.ixmerex.unexpectedlystore.ui.login.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ixmerex.unexpectedlystore.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds LoginFragment's three input fields and routes clicks on the login button and the forgot
 * password text to its one onClick(View).
 */
public class LoginFragment_ViewBinding implements Unbinder {
  private LoginFragment target;

  /**
   * Kept so unbind can take the listener off the login button, which the fragment has no field
   * for.
   */
  private View view2131689952;

  private View view2131690098;

  @UiThread
  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing under source or the view has another
    // type, so the fragment's layout must hold all these ids.
    target.etPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'etPhoneNum'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.cbVisibility = Utils.findRequiredViewAsType(source, R.id.cb_visibility, "field 'cbVisibility'", CheckBox.class);
    // Bound for clicks only, so just the view is kept, not a field in the fragment.
    view = Utils.findRequiredView(source, R.id.btn_confirm_login, "method 'onClick'");
    view2131689952 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A second click target; onClick must compare the view id to tell it from the login button.
    view = Utils.findRequiredView(source, R.id.tv_forgot_password, "method 'onClick'");
    view2131690098 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginFragment target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhoneNum = null;
    target.etPassword = null;
    target.cbVisibility = null;

    // Listeners come off before the references are dropped, so the views stop pointing at the
    // fragment.
    view2131689952.setOnClickListener(null);
    view2131689952 = null;
    view2131690098.setOnClickListener(null);
    view2131690098 = null;
  }
}
