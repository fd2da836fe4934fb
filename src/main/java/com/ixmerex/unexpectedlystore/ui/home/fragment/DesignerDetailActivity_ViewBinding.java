// Generated code from Butter Knife. Do not modify!
package com.ixmerex.unexpectedlystore.ui.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.ixmerex.unexpectedlystore.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds DesignerDetailActivity's refresh layout and list to views of a root, and nulls them on
 * unbind. The one-argument constructor uses the activity window; the two-argument one accepts any
 * root that holds both ids.
 */
public class DesignerDetailActivity_ViewBinding implements Unbinder {
  private DesignerDetailActivity target;

  @UiThread
  public DesignerDetailActivity_ViewBinding(DesignerDetailActivity target) {
    // The decor view is the root, so both ids are looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DesignerDetailActivity_ViewBinding(DesignerDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or has another class, with the field name in the
    // message.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DesignerDetailActivity target = this.target;
    // A repeated unbind throws here, because this.target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.recyclerView = null;
  }
}
