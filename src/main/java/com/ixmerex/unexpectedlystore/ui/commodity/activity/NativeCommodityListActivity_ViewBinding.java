/*
 * Binds the swipe-refresh layout and recycler view of NativeCommodityListActivity from a view tree
 * by id, and nulls them again on unbind, which may run only once. The one-argument form searches
 * the activity window's decor view, so the content view has to be set first.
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

public class NativeCommodityListActivity_ViewBinding implements Unbinder {
  private NativeCommodityListActivity target;

  @UiThread
  public NativeCommodityListActivity_ViewBinding(NativeCommodityListActivity target) {
    this( target, target.getWindow().getDecorView() );
  }

  @UiThread
  public NativeCommodityListActivity_ViewBinding(NativeCommodityListActivity target, View source) {
    this.target = target;

    // Both lookups throw if R.id.srl or R.id.commodity_list_rv is missing or has another type, so
    // the layout must contain both.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType( source, R.id.srl, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class );
    target.recyclerView = Utils.findRequiredViewAsType( source, R.id.commodity_list_rv, "field 'recyclerView'", RecyclerView.class );
  }

  @Override
  @CallSuper
  public void unbind() {
    NativeCommodityListActivity target = this.target;
    if (target == null) throw new IllegalStateException( "Bindings already cleared." );
    this.target = null;

    target.swipeRefreshLayout = null;
    target.recyclerView = null;
  }
}
