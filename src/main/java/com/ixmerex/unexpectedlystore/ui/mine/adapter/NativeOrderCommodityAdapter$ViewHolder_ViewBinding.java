/*
 * Assigns and clears the view fields of NativeOrderCommodityAdapter.ViewHolder; ButterKnife.bind
 * in the holder's constructor runs this constructor.
 */
package com.ixmerex.unexpectedlystore.ui.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmerex.unexpectedlystore.R;

public class NativeOrderCommodityAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NativeOrderCommodityAdapter.ViewHolder target;

  @UiThread
  public NativeOrderCommodityAdapter$ViewHolder_ViewBinding(NativeOrderCommodityAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name when an ID is missing from the row
    // layout or belongs to another view type.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.native_order_name, "field 'tvName'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.native_order_count, "field 'tvCount'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.native_order_price, "field 'tvPrice'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.native_order_iv, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // unbind may run only once: it drops the holder reference, then nulls each field, and a second
    // call throws IllegalStateException.
    NativeOrderCommodityAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvCount = null;
    target.tvPrice = null;
    target.imageView = null;
  }
}
