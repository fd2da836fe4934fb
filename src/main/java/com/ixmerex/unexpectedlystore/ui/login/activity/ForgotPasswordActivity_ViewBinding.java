// Generated code from Butter Knife. Do not modify!
package com.ixmerex.unexpectedlystore.ui.login.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ixmerex.unexpectedlystore.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds ForgotPasswordActivity's inputs and buttons and routes all four clicks to its one
 * onClick(View), which must tell them apart by the clicked view's id.
 */
public class ForgotPasswordActivity_ViewBinding implements Unbinder {
  private ForgotPasswordActivity target;

  /**
   * One field per click target, kept only so unbind can take its listener off again.
   */
  private View view2131689949;

  private View view2131689952;

  private View view2131689953;

  private View view2131689698;

  @UiThread
  public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target) {
    // The activity form searches the window's decor view, so setContentView must have run before
    // binding, or the required views are not found and binding throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgotPasswordActivity_ViewBinding(final ForgotPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.etPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'etPhoneNum'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // btnGetCode is both a field and a click target, so the view is looked up once, cast for the
    // field and then given the listener.
    view = Utils.findRequiredView(source, R.id.btn_get_code, "field 'btnGetCode' and method 'onClick'");
    target.btnGetCode = Utils.castView(view, R.id.btn_get_code, "field 'btnGetCode'", Button.class);
    view2131689949 = view;
    // DebouncingOnClickListener drops a click that comes right after another one, even on a
    // different debounced view, so a fast double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.cbVisibility = Utils.findRequiredViewAsType(source, R.id.cb_visibility, "field 'cbVisibility'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm_login, "field 'btnLogin' and method 'onClick'");
    target.btnLogin = Utils.castView(view, R.id.btn_confirm_login, "field 'btnLogin'", Button.class);
    view2131689952 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_voice_verification, "field 'tvVoiceVerification' and method 'onClick'");
    target.tvVoiceVerification = Utils.castView(view, R.id.tv_voice_verification, "field 'tvVoiceVerification'", TextView.class);
    view2131689953 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back area only takes clicks; the activity has no field for it, so only its listener is
    // kept.
    view = Utils.findRequiredView(source, R.id.rl_title_back, "method 'onClick'");
    view2131689698 = view;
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
    ForgotPasswordActivity target = this.target;
    // Throws on a second call, since target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fields are nulled here; the views themselves stay with the activity's window.
    target.etPhoneNum = null;
    target.etCode = null;
    target.btnGetCode = null;
    target.etPassword = null;
    target.cbVisibility = null;
    target.btnLogin = null;
    target.tvVoiceVerification = null;

    // Listeners come off before the fields are dropped, so the views no longer hold listeners that
    // point at the activity.
    view2131689949.setOnClickListener(null);
    view2131689949 = null;
    view2131689952.setOnClickListener(null);
    view2131689952 = null;
    view2131689953.setOnClickListener(null);
    view2131689953 = null;
    view2131689698.setOnClickListener(null);
    view2131689698 = null;
  }
}
