/*
 * Connects a NativeOrderActivity to its tab strip and view pager: the constructors look both views
 * up by ID and write them straight into the activity's fields, and unbind clears those fields and
 * the target. Each instance can be unbound only once.
 */
package com.ixmerex.unexpectedlystore.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmerex.unexpectedlystore.R;

public class NativeOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second call to unbind finds null and throws.
   */
  private NativeOrderActivity target;

  @UiThread
  public NativeOrderActivity_ViewBinding(NativeOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NativeOrderActivity_ViewBinding(NativeOrderActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.native_order_tablayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.native_order_viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NativeOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
