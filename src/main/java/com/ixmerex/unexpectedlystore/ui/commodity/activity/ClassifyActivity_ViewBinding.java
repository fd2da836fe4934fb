/*
 * Butter Knife view binding for ClassifyActivity. It assigns the tab strip and pager fields and
 * wires the back layout's click to target.onClick through a debouncing listener. It keeps that
 * view so unbind can detach the listener along with clearing the fields.
 */
package com.ixmerex.unexpectedlystore.ui.commodity.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmerex.unexpectedlystore.R;
import com.ixmerex.unexpectedlystore.view.widget.PagerSlidingTabStrip;

public class ClassifyActivity_ViewBinding implements Unbinder {
  private ClassifyActivity target;

  /**
   * Holds the back layout so unbind can remove its click listener; the name is kept as it stands.
   */
  private View view2131689698;

  @UiThread
  public ClassifyActivity_ViewBinding(ClassifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassifyActivity_ViewBinding(final ClassifyActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife throws if either id is missing or has the wrong view type.
    target.pagerSlidingTabStrip = Utils.findRequiredViewAsType(source, R.id.ps_classify_bar, "field 'pagerSlidingTabStrip'", PagerSlidingTabStrip.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_classify_content, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.rl_title_back, "method 'onClick'");
    view2131689698 = view;
    // Butter Knife's debouncing listener ignores clicks that come before the previous one is
    // re-enabled, so a double tap calls onClick once.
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
    ClassifyActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pagerSlidingTabStrip = null;
    target.viewPager = null;

    // Detaching the listener drops the view's reference back to the activity.
    view2131689698.setOnClickListener(null);
    view2131689698 = null;
  }
}
