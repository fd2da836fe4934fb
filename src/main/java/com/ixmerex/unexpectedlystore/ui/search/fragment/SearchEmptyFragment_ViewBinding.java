/*
 * Connects SearchEmptyFragment's annotated fields to views in its inflated layout and sends clicks
 * on the history delete button to clickEvent. unbind undoes all of this and can run only once per
 * binding.
 */
package com.ixmerex.unexpectedlystore.ui.search.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmerex.unexpectedlystore.R;

public class SearchEmptyFragment_ViewBinding implements Unbinder {
  private SearchEmptyFragment target;

  private View historyDeleteView;

  @UiThread
  public SearchEmptyFragment_ViewBinding(final SearchEmptyFragment target, View source) {
    this.target = target;

    // A required lookup fails with an exception if the id is missing or the view is not of the
    // given type. The quoted text names the field in that message.
    target.rvHot = Utils.findRequiredViewAsType(source, R.id.search_hot_rv, "field 'rvHot'", RecyclerView.class);
    target.rvHistory = Utils.findRequiredViewAsType(source, R.id.search_hisotry_rv, "field 'rvHistory'", RecyclerView.class);
    target.rlHistory = Utils.findRequiredViewAsType(source, R.id.search_coupon_history_layout, "field 'rlHistory'", RelativeLayout.class);
    target.tvHot = Utils.findRequiredViewAsType(source, R.id.search_hot_tv, "field 'tvHot'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.search_coupon_history_delete, "method 'clickEvent'");
    // Kept in a field so unbind can detach the click listener later.
    historyDeleteView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap opens only one
    // confirmation dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchEmptyFragment target = this.target;
    // A second unbind call throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHot = null;
    target.rvHistory = null;
    target.rlHistory = null;
    target.tvHot = null;

    // The listener is removed from the view, so the view no longer holds a link back to the
    // fragment through this binding.
    historyDeleteView.setOnClickListener(null);
    historyDeleteView = null;
  }
}
