/*
 * Connects an OrderDetailActivity to its views: the constructor looks up every bound ID under the
 * source view and stores each one in the activity's fields. The two bottom buttons also get click
 * listeners that forward to clickEvent. unbind clears every field, detaches both listeners and
 * drops the target, and it can run only once. The two View fields exist only so unbind can reach
 * the buttons again.
 */
package com.ixmerex.unexpectedlystore.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmerex.unexpectedlystore.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  private OrderDetailActivity target;

  /**
   * Holds the left button only so unbind can detach its click listener later.
   */
  private View view2131689758;

  private View view2131689759;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // Uses the window's decor view as the root, so the IDs are searched across the activity's
    // whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the ID is missing or the view has another type, and the error names
    // the field. A layout that drops one of these IDs therefore fails when binding runs, not later
    // with a null.
    target.rlAddress = Utils.findRequiredViewAsType(source, R.id.order_address_rl, "field 'rlAddress'", RelativeLayout.class);
    target.tvAddressName = Utils.findRequiredViewAsType(source, R.id.order_address_name, "field 'tvAddressName'", TextView.class);
    target.tvAddressPhone = Utils.findRequiredViewAsType(source, R.id.order_address_phone, "field 'tvAddressPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.order_address_tv, "field 'tvAddress'", TextView.class);
    target.ivAddress = Utils.findRequiredViewAsType(source, R.id.order_address_next, "field 'ivAddress'", ImageView.class);
    target.ivState = Utils.findRequiredViewAsType(source, R.id.order_detail_iv_state, "field 'ivState'", ImageView.class);
    target.tvShop = Utils.findRequiredViewAsType(source, R.id.order_detail_shop, "field 'tvShop'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.order_detail_rv, "field 'recyclerView'", RecyclerView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.order_detail_id, "field 'tvId'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.order_detail_time, "field 'tvTime'", TextView.class);
    target.tvPayWay = Utils.findRequiredViewAsType(source, R.id.order_detail_pay_way, "field 'tvPayWay'", TextView.class);
    target.layoutPost = Utils.findRequiredViewAsType(source, R.id.order_detail_post_layout, "field 'layoutPost'", LinearLayout.class);
    target.tvPostType = Utils.findRequiredViewAsType(source, R.id.order_detail_post_type, "field 'tvPostType'", TextView.class);
    target.tvPostId = Utils.findRequiredViewAsType(source, R.id.order_detail_post_id, "field 'tvPostId'", TextView.class);
    target.tvPostTime = Utils.findRequiredViewAsType(source, R.id.order_detail_post_time, "field 'tvPostTime'", TextView.class);
    target.tvCommodityPrice = Utils.findRequiredViewAsType(source, R.id.order_detail_commodity_price, "field 'tvCommodityPrice'", TextView.class);
    target.tvPostFee = Utils.findRequiredViewAsType(source, R.id.order_detail_post_fee, "field 'tvPostFee'", TextView.class);
    target.tvJifun = Utils.findRequiredViewAsType(source, R.id.order_detail_commodity_jifun, "field 'tvJifun'", TextView.class);
    target.tvFinalJifun = Utils.findRequiredViewAsType(source, R.id.order_detail_final_jifun, "field 'tvFinalJifun'", TextView.class);
    target.tvFinalPrice = Utils.findRequiredViewAsType(source, R.id.order_detail_final_price, "field 'tvFinalPrice'", TextView.class);
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.order_detail_btn_layout, "field 'layoutBottom'", LinearLayout.class);
    // The buttons are found and cast in two steps because each one both fills a field and gets a
    // listener. The description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.order_detail_btn_left, "field 'tvLeft' and method 'clickEvent'");
    target.tvLeft = Utils.castView(view, R.id.order_detail_btn_left, "field 'tvLeft'", TextView.class);
    view2131689758 = view;
    // DebouncingOnClickListener drops a click that arrives too soon after one it already handled,
    // then calls clickEvent. OrderDetailActivity.showByState may later replace this listener with
    // its own.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_detail_btn_right, "field 'tvRight' and method 'clickEvent'");
    target.tvRight = Utils.castView(view, R.id.order_detail_btn_right, "field 'tvRight'", TextView.class);
    view2131689759 = view;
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
    OrderDetailActivity target = this.target;
    // Guards against a second unbind, which would find the target already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlAddress = null;
    target.tvAddressName = null;
    target.tvAddressPhone = null;
    target.tvAddress = null;
    target.ivAddress = null;
    target.ivState = null;
    target.tvShop = null;
    target.recyclerView = null;
    target.tvId = null;
    target.tvTime = null;
    target.tvPayWay = null;
    target.layoutPost = null;
    target.tvPostType = null;
    target.tvPostId = null;
    target.tvPostTime = null;
    target.tvCommodityPrice = null;
    target.tvPostFee = null;
    target.tvJifun = null;
    target.tvFinalJifun = null;
    target.tvFinalPrice = null;
    target.layoutBottom = null;
    target.tvLeft = null;
    target.tvRight = null;

    // Passing null removes whatever listener the view has at this point, including one the
    // activity set after binding, so the button no longer holds a reference to the activity.
    view2131689758.setOnClickListener(null);
    view2131689758 = null;
    view2131689759.setOnClickListener(null);
    view2131689759 = null;
  }
}
