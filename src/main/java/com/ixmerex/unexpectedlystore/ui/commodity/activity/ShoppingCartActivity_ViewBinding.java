// Generated code from Butter Knife. Do not modify!
package com.ixmerex.unexpectedlystore.ui.commodity.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ixmerex.unexpectedlystore.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Sends taps on the title bar's back area and its right-hand text to ShoppingCartActivity.OnClick,
 * with a capital O as the method is named. Both views are kept so that unbind can detach them. The
 * activity tells the two apart by the view it receives.
 */
public class ShoppingCartActivity_ViewBinding implements Unbinder {
  private ShoppingCartActivity target;

  /**
   * Holds the rl_title_back view until unbind.
   */
  private View view2131689698;

  /**
   * Holds the tv_title_right view until unbind.
   */
  private View view2131689974;

  @UiThread
  public ShoppingCartActivity_ViewBinding(ShoppingCartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShoppingCartActivity_ViewBinding(final ShoppingCartActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_title_back, "method 'OnClick'");
    view2131689698 = view;
    // Debounced, so a burst of taps on the back area does not run OnClick repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_right, "method 'OnClick'");
    view2131689974 = view;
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
    // Fails on a repeated unbind instead of dereferencing fields that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    // Both listeners are removed, so the views no longer reach the activity through the anonymous
    // classes.
    view2131689698.setOnClickListener(null);
    view2131689698 = null;
    view2131689974.setOnClickListener(null);
    view2131689974 = null;
  }
}
