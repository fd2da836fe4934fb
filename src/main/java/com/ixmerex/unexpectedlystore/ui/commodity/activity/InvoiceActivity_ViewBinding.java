// Generated code from Butter Knife. Do not modify!
package com.ixmerex.unexpectedlystore.ui.commodity.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.ixmerex.unexpectedlystore.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds InvoiceActivity's radio group and its two invoice text inputs to views under a root view,
 * and clears them again on unbind. Keeping the target lets unbind tell whether it has already run.
 */
public class InvoiceActivity_ViewBinding implements Unbinder {
  private InvoiceActivity target;

  @UiThread
  public InvoiceActivity_ViewBinding(InvoiceActivity target) {
    // The root is the window's decor view, so each id is searched for across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceActivity_ViewBinding(InvoiceActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another class; the
    // quoted text names the field in that error.
    target.rg = Utils.findRequiredViewAsType(source, R.id.yhj_invoice_rg, "field 'rg'", RadioGroup.class);
    target.etInvoiceHead = Utils.findRequiredViewAsType(source, R.id.input_invoice_head, "field 'etInvoiceHead'", EditText.class);
    target.etInvoiceContent = Utils.findRequiredViewAsType(source, R.id.input_invoice_content, "field 'etInvoiceContent'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local first lets this.target be nulled before the fields are cleared, so
    // a repeated unbind fails at the check below.
    InvoiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rg = null;
    target.etInvoiceHead = null;
    target.etInvoiceContent = null;
  }
}
