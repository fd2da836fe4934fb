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
 * Routes taps on both the back-to-main button and the back-to-main text to
 * PayResultActivity.onClick. The tapped view is passed, so that one handler can tell them apart.
 * Each view is kept so that unbind can detach its listener.
 */
public class PayResultActivity_ViewBinding implements Unbinder {
  private PayResultActivity target;

  /**
   * Holds the btn_back_main view only so that unbind can remove its listener.
   */
  private View view2131690035;

  /**
   * Holds the text_back_main view for the same purpose.
   */
  private View view2131690036;

  @UiThread
  public PayResultActivity_ViewBinding(PayResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayResultActivity_ViewBinding(final PayResultActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back_main, "method 'onClick'");
    view2131690035 = view;
    // DebouncingOnClickListener filters rapid repeat taps, so a quick double tap should reach
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_back_main, "method 'onClick'");
    view2131690036 = view;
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
    // A second unbind throws here, before any listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    // Clearing the listeners drops the anonymous classes' reference to the activity, and nulling
    // the fields drops the views.
    view2131690035.setOnClickListener(null);
    view2131690035 = null;
    view2131690036.setOnClickListener(null);
    view2131690036 = null;
  }
}
