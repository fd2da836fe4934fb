// Generated code from Butter Knife. Do not modify!
package com.ixmerex.unexpectedlystore.ui.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ixmerex.unexpectedlystore.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds BrandDetailActivity's list, loading overlay and transparent title bar, and sends taps on
 * the title's back area and right icon to its onClick. Fields are assigned directly on the target.
 * The two clickable views are kept here only so that unbind can detach their listeners. unbind
 * clears both kinds in turn: first the activity's fields, then the listeners.
 */
public class BrandDetailActivity_ViewBinding implements Unbinder {
  private BrandDetailActivity target;

  /**
   * Holds the rl_title_back view for unbind.
   */
  private View view2131689698;

  /**
   * Holds the iv_title_right view for unbind.
   */
  private View view2131689712;

  @UiThread
  public BrandDetailActivity_ViewBinding(BrandDetailActivity target) {
    // Searches the whole window by using its decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BrandDetailActivity_ViewBinding(final BrandDetailActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup here throws if its id is missing or the view is of another class, naming the
    // field or method in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_brand_detail, "field 'recyclerView'", RecyclerView.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_transparent_title, "field 'rlTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_title_back, "method 'onClick'");
    view2131689698 = view;
    // Debounced, so a rapid double tap on the back area should run onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_title_right, "method 'onClick'");
    view2131689712 = view;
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
    BrandDetailActivity target = this.target;
    // A repeated unbind throws here before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.rlLoading = null;
    target.rlTitle = null;

    // Removing the listeners drops the anonymous classes' reference to the activity.
    view2131689698.setOnClickListener(null);
    view2131689698 = null;
    view2131689712.setOnClickListener(null);
    view2131689712 = null;
  }
}
