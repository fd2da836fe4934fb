// Generated code from Butter Knife. Do not modify!
package com.ixmerex.unexpectedlystore.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ixmerex.unexpectedlystore.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Wires ModificationPasswordActivity's three password fields and two click targets to the
 * activity; unbind reverses every assignment.
 */
public class ModificationPasswordActivity_ViewBinding implements Unbinder {
  private ModificationPasswordActivity target;

  /**
   * Kept only for unbind: this holds the R.id.rl_title_back view and view2131689985 holds the
   * confirm button, so their listeners can be removed.
   */
  private View view2131689698;

  private View view2131689985;

  @UiThread
  public ModificationPasswordActivity_ViewBinding(ModificationPasswordActivity target) {
    // Searches from the decor view, which holds the content layout only after it has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModificationPasswordActivity_ViewBinding(final ModificationPasswordActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id, or a view that is not an EditText, throws
    // IllegalStateException whose message names the field.
    target.etOldPassword = Utils.findRequiredViewAsType(source, R.id.et_old_password, "field 'etOldPassword'", EditText.class);
    target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'etNewPassword'", EditText.class);
    target.etAffirm = Utils.findRequiredViewAsType(source, R.id.et_affirm_password, "field 'etAffirm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_title_back, "method 'onClick'");
    view2131689698 = view;
    // Debounced: a second tap that arrives before the first has been handled and re-enabled on the
    // main thread is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm_modification_password, "method 'onClick'");
    view2131689985 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the same onClick as the back view; the view passed in is what tells them apart.
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ModificationPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a second unbind throws at the check above.
    this.target = null;

    target.etOldPassword = null;
    target.etNewPassword = null;
    target.etAffirm = null;

    // The anonymous listeners hold the activity, so detaching them stops the views from keeping it
    // reachable.
    view2131689698.setOnClickListener(null);
    view2131689698 = null;
    view2131689985.setOnClickListener(null);
    view2131689985 = null;
  }
}
