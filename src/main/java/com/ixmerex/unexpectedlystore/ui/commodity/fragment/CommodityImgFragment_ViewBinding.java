/*
 * Attaches CommodityImgFragment's progress bar and image fields to the views pb_img_loading and
 * iv_commodity_img, and detaches them in unbind.
 */
package com.ixmerex.unexpectedlystore.ui.commodity.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmerex.unexpectedlystore.R;

public class CommodityImgFragment_ViewBinding implements Unbinder {
  private CommodityImgFragment target;

  @UiThread
  public CommodityImgFragment_ViewBinding(CommodityImgFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is absent or has the wrong view type.
    target.pbImgLoading = Utils.findRequiredViewAsType(source, R.id.pb_img_loading, "field 'pbImgLoading'", ProgressBar.class);
    target.ivCommodityImg = Utils.findRequiredViewAsType(source, R.id.iv_commodity_img, "field 'ivCommodityImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommodityImgFragment target = this.target;
    // Guards against unbinding twice; target is cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the fragment keeps no views after unbind.
    target.pbImgLoading = null;
    target.ivCommodityImg = null;
  }
}
