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
 * Fills BrandFragment's list and its refresh layout from the fragment's root view passed by the
 * caller, and nulls both again on unbind.
 */
public class BrandFragment_ViewBinding implements Unbinder {
  private BrandFragment target;

  @UiThread
  public BrandFragment_ViewBinding(BrandFragment target, View source) {
    this.target = target;

    // Throws if the rv_brand id is absent or is not a RecyclerView, naming the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_brand, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrandFragment target = this.target;
    // A second unbind fails here, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
