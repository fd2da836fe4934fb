/*
 * Points CommodityImgFragment's progress bar and image fields at the views pb_img_loading and
 * iv_commodity_img in source. On unbind it sets both fields to null, so the fragment keeps no
 * references to views that are gone.
 */
package com.ixmerex.unexpectedlystore.ui.oldcommodity.fragment;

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
  public CommodityImgFragment_ViewBinding(CommodityImgFragment target, View
      source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type.
    target.pbImgLoading = Utils.findRequiredViewAsType(source, R.id
        .pb_img_loading, "field 'pbImgLoading'", ProgressBar.class);
    target.ivCommodityImg = Utils.findRequiredViewAsType(source, R.id
        .iv_commodity_img, "field 'ivCommodityImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommodityImgFragment target = this.target;
    // A second unbind call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already " +
        "cleared.");
    this.target = null;

    target.pbImgLoading = null;
    target.ivCommodityImg = null;
  }
}
