// Generated code from Butter Knife. Do not modify!
package com.ixmerex.unexpectedlystore.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ixmerex.unexpectedlystore.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Wires SettingActivity's exit button and four clickable rows to the activity's OnClick; unbind
 * undoes it.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * Each of these four holds one clicked view (exit button, back, personal setting, about us) only
   * so unbind can detach its listener.
   */
  private View view2131690052;

  private View view2131689698;

  private View view2131690051;

  private View view2131689907;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // The decor view is the search root, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the btnExit field and its click listener; the description names both
    // uses in the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.btn_exit_user, "field 'btnExit' and method 'OnClick'");
    // castView throws IllegalStateException if the found view is not a Button.
    target.btnExit = Utils.castView(view, R.id.btn_exit_user, "field 'btnExit'", Button.class);
    view2131690052 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call OnClick and pass it the tapped view.
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_title_back, "method 'OnClick'");
    view2131689698 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_personal_setting, "method 'OnClick'");
    view2131690051 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_about_us, "method 'OnClick'");
    view2131689907 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // Guards against a second unbind after target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only btnExit is a field on the activity; the other three rows are reached through their
    // listeners alone.
    target.btnExit = null;

    // Detaching the listeners drops their captured reference to the activity.
    view2131690052.setOnClickListener(null);
    view2131690052 = null;
    view2131689698.setOnClickListener(null);
    view2131689698 = null;
    view2131690051.setOnClickListener(null);
    view2131690051 = null;
    view2131689907.setOnClickListener(null);
    view2131689907 = null;
  }
}
