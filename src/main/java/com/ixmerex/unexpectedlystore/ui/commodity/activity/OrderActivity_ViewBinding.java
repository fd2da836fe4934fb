/*
 * Binds OrderActivity's annotated view fields to the views under a given root, and wires five
 * clickable rows and the order-now button to the activity's single onClick handler. The
 * constructor finds each view by resource id, casts it to the field's type and stores it on the
 * activity. unbind reverses this by nulling those fields and detaching the listeners. Because
 * unbind drops its reference to the activity, a binding can be unbound only once. It must also be
 * built after the activity's content view exists, so the lookups can find their views.
 */
package com.ixmerex.unexpectedlystore.ui.commodity.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmerex.unexpectedlystore.R;

public class OrderActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; unbind sets it to null, and that null is how a second
   * unbind is detected.
   */
  private OrderActivity target;

  /**
   * Raw references to every view that gets a click listener, kept apart from the activity's fields
   * so unbind can still reach them to remove the listeners.
   */
  private View rlInputAddressView;
  private View rlAddressView;
  private View rlCommodityListView;
  private View rlInvoiceView;
  private View rlCouponView;
  private View tvOrderNowView;

  @UiThread
  public OrderActivity_ViewBinding(OrderActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's window can be
    // found; if this runs before setContentView, the ids are not present and the required lookups
    // fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderActivity_ViewBinding(final OrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming this field and method when the id is
    // missing from the view tree, so a layout change that drops a bound id fails here rather than
    // as a later NullPointerException.
    view = Utils.findRequiredView(source, R.id.order_input_address_rl, "field 'rlInputAddress' and method 'onClick'");
    // castView checks the found view against the declared field type and throws with the field
    // description if the layout uses a different widget class at this id.
    target.rlInputAddress = Utils.castView(view, R.id.order_input_address_rl, "field 'rlInputAddress'", RelativeLayout.class);
    rlInputAddressView = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // handled, so a quick double tap on a row runs onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners forward to the same target.onClick, which has to tell the rows apart
        // by the clicked view's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_address_rl, "field 'rlAddress' and method 'onClick'");
    target.rlAddress = Utils.castView(view, R.id.order_address_rl, "field 'rlAddress'", RelativeLayout.class);
    rlAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views get no listener and need no kept reference, so findRequiredViewAsType
    // does the lookup and the cast in one step.
    target.tvAddressName = Utils.findRequiredViewAsType(source, R.id.order_address_name, "field 'tvAddressName'", TextView.class);
    target.tvAddressPhone = Utils.findRequiredViewAsType(source, R.id.order_address_phone, "field 'tvAddressPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.order_address_tv, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.commodity_list_rl, "field 'rlCommodityList' and method 'onClick'");
    target.rlCommodityList = Utils.castView(view, R.id.commodity_list_rl, "field 'rlCommodityList'", RelativeLayout.class);
    rlCommodityListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvCommodityList = Utils.findRequiredViewAsType(source, R.id.order_commodity_rv, "field 'rvCommodityList'", RecyclerView.class);
    target.tvCommodityPiece = Utils.findRequiredViewAsType(source, R.id.order_commodity_piece, "field 'tvCommodityPiece'", TextView.class);
    target.llCommodity = Utils.findRequiredViewAsType(source, R.id.order_commodity_ll, "field 'llCommodity'", LinearLayout.class);
    target.ivCommodity = Utils.findRequiredViewAsType(source, R.id.order_commodity_iv, "field 'ivCommodity'", ImageView.class);
    target.rlCommodityDown = Utils.findRequiredViewAsType(source, R.id.order_commodity_down_rl, "field 'rlCommodityDown'", RelativeLayout.class);
    target.tvCommodityDescription = Utils.findRequiredViewAsType(source, R.id.order_commodity_description, "field 'tvCommodityDescription'", TextView.class);
    target.tvCommoditySpec = Utils.findRequiredViewAsType(source, R.id.order_commodity_spec, "field 'tvCommoditySpec'", TextView.class);
    target.ivCommodityDown = Utils.findRequiredViewAsType(source, R.id.order_commodity_down, "field 'ivCommodityDown'", ImageView.class);
    target.tvCommodityUnitPrice = Utils.findRequiredViewAsType(source, R.id.order_commodity_unit_price, "field 'tvCommodityUnitPrice'", TextView.class);
    target.tvCommodityJifun = Utils.findRequiredViewAsType(source, R.id.order_commodity_jifun, "field 'tvCommodityJifun'", TextView.class);
    target.tvCommodityCount = Utils.findRequiredViewAsType(source, R.id.order_commodity_count, "field 'tvCommodityCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.order_invoice_rl, "field 'rlInvoice' and method 'onClick'");
    target.rlInvoice = Utils.castView(view, R.id.order_invoice_rl, "field 'rlInvoice'", RelativeLayout.class);
    rlInvoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvInvoice = Utils.findRequiredViewAsType(source, R.id.order_invoice, "field 'tvInvoice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.order_coupon_rl, "field 'rlCoupon' and method 'onClick'");
    target.rlCoupon = Utils.castView(view, R.id.order_coupon_rl, "field 'rlCoupon'", RelativeLayout.class);
    rlCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.order_coupon, "field 'tvCoupon'", TextView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.order_commodity_remark, "field 'etRemark'", EditText.class);
    target.rlPrice = Utils.findRequiredViewAsType(source, R.id.order_commodity_price_rl, "field 'rlPrice'", RelativeLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.order_commodity_price, "field 'tvPrice'", TextView.class);
    target.tvPostFee = Utils.findRequiredViewAsType(source, R.id.order_commodity_post_fee, "field 'tvPostFee'", TextView.class);
    target.tvFavourable = Utils.findRequiredViewAsType(source, R.id.order_commodity_favourable, "field 'tvFavourable'", TextView.class);
    target.tvJifun = Utils.findRequiredViewAsType(source, R.id.order_jifun, "field 'tvJifun'", TextView.class);
    target.tvActualPay = Utils.findRequiredViewAsType(source, R.id.order_commodity_actual_pay, "field 'tvActualPay'", TextView.class);
    target.tvActualJifun = Utils.findRequiredViewAsType(source, R.id.order_commodity_actual_jifun, "field 'tvActualJifun'", TextView.class);
    // The order-now control is a TextView, but it is bound and clicked like the rows and shares
    // the same handler.
    view = Utils.findRequiredView(source, R.id.order_commodity_order_now, "field 'tvOrderNow' and method 'onClick'");
    target.tvOrderNow = Utils.castView(view, R.id.order_commodity_order_now, "field 'tvOrderNow'", TextView.class);
    tvOrderNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderActivity target = this.target;
    // The target field doubles as the bound flag, so unbinding twice throws instead of acting on
    // views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field drops the activity's references to the view tree so the views can
    // be collected; code that uses these fields after unbind sees null.
    target.rlInputAddress = null;
    target.rlAddress = null;
    target.tvAddressName = null;
    target.tvAddressPhone = null;
    target.tvAddress = null;
    target.rlCommodityList = null;
    target.rvCommodityList = null;
    target.tvCommodityPiece = null;
    target.llCommodity = null;
    target.ivCommodity = null;
    target.rlCommodityDown = null;
    target.tvCommodityDescription = null;
    target.tvCommoditySpec = null;
    target.ivCommodityDown = null;
    target.tvCommodityUnitPrice = null;
    target.tvCommodityJifun = null;
    target.tvCommodityCount = null;
    target.rlInvoice = null;
    target.tvInvoice = null;
    target.rlCoupon = null;
    target.tvCoupon = null;
    target.etRemark = null;
    target.rlPrice = null;
    target.tvPrice = null;
    target.tvPostFee = null;
    target.tvFavourable = null;
    target.tvJifun = null;
    target.tvActualPay = null;
    target.tvActualJifun = null;
    target.tvOrderNow = null;

    // Each anonymous listener captures the final target parameter, so detaching the listeners
    // stops a view that is kept alive elsewhere from keeping the activity reachable and still
    // routing clicks to it.
    rlInputAddressView.setOnClickListener(null);
    rlInputAddressView = null;
    rlAddressView.setOnClickListener(null);
    rlAddressView = null;
    rlCommodityListView.setOnClickListener(null);
    rlCommodityListView = null;
    rlInvoiceView.setOnClickListener(null);
    rlInvoiceView = null;
    rlCouponView.setOnClickListener(null);
    rlCouponView = null;
    tvOrderNowView.setOnClickListener(null);
    tvOrderNowView = null;
  }
}
