/*
 * Points the detail fragment's wvCommodityDetail field at the WebView with id wv_commodity_detail
 * when constructed, and clears that field on unbind.
 */
package com.ixmerex.unexpectedlystore.ui.oldcommodity.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmerex.unexpectedlystore.R;

public class CommodityDetailFragment_ViewBinding implements Unbinder {
  private CommodityDetailFragment target;

  @UiThread
  public CommodityDetailFragment_ViewBinding(CommodityDetailFragment target,
      View source) {
    this.target = target;

    // Throws if source holds no view with this id or the view is not a WebView; the quoted field
    // name appears in the message.
    target.wvCommodityDetail = Utils.findRequiredViewAsType(source, R.id.wv_commodity_detail, "field 'wvCommodityDetail'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommodityDetailFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvCommodityDetail = null;
  }
}
