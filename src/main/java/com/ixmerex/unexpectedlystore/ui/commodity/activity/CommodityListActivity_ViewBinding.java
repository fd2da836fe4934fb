/*
 * Binds the list screen's recycler view and swipe-refresh layout from a view tree into fields of
 * the activity, and clears those fields again on unbind. The one-argument constructor searches the
 * window's decor view, so the content view must be set before it runs.
 */
package com.ixmerex.unexpectedlystore.ui.commodity.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmerex.unexpectedlystore.R;

public class CommodityListActivity_ViewBinding implements Unbinder {
  private CommodityListActivity target;

  @UiThread
  public CommodityListActivity_ViewBinding(CommodityListActivity target) {
    this( target, target.getWindow().getDecorView() );
  }

  @UiThread
  public CommodityListActivity_ViewBinding(CommodityListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType( source, R.id.commodity_list_rv, "field 'recyclerView'", RecyclerView.class );
    target.swipeRefreshLayout = Utils.findRequiredViewAsType( source, R.id.srl, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class );
  }

  @Override
  @CallSuper
  public void unbind() {
    CommodityListActivity target = this.target;
    // A second unbind finds the target already null and fails here.
    if (target == null) throw new IllegalStateException( "Bindings already cleared." );
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
