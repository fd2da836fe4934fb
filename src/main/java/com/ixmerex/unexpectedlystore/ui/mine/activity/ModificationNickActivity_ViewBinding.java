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
 * Wires ModificationNickActivity's nickname field and two click targets to the activity, and
 * clears them again in unbind.
 */
public class ModificationNickActivity_ViewBinding implements Unbinder {
  private ModificationNickActivity target;

  /**
   * Held only so unbind can detach the listener from the R.id.rl_title_back view; view2131689974
   * does the same for R.id.tv_title_right.
   */
  private View view2131689698;

  private View view2131689974;

  @UiThread
  public ModificationNickActivity_ViewBinding(ModificationNickActivity target) {
    // Uses the window's decor view as the search root, so call it after the content view is set or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModificationNickActivity_ViewBinding(final ModificationNickActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException, naming etNick, if the view is missing or is not an EditText.
    target.etNick = Utils.findRequiredViewAsType(source, R.id.et_nick, "field 'etNick'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_title_back, "method 'onClick'");
    view2131689698 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners forward the tapped view to the same onClick.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_right, "method 'onClick'");
    view2131689974 = view;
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
    ModificationNickActivity target = this.target;
    // Because target is cleared first, a repeated unbind throws here instead of running on nulled
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etNick = null;

    view2131689698.setOnClickListener(null);
    view2131689698 = null;
    view2131689974.setOnClickListener(null);
    view2131689974 = null;
  }
}
