/*
 * Wires OrderActivity's views and click handling to a view tree and undoes that wiring in unbind.
 * The constructor finds each bound id under the source view, casts it to the field's type and
 * assigns it directly into OrderActivity's package-private fields. The six tappable ids also get a
 * DebouncingOnClickListener that forwards to OrderActivity.onClick. These six views are also kept
 * in this class's own fields. unbind may run only once: it nulls all of the activity's bound
 * fields, then removes those six listeners.
 */
package com.ixmerex.unexpectedlystore.ui.oldcommodity.activity;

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
     * The activity being bound. unbind sets it to null, which is how a second unbind call is
     * detected.
     */
    private OrderActivity target;

    /**
     * The six tappable views, kept here so unbind can remove their listeners after the activity's
     * fields have been cleared.
     */
    private View viewInputAddress;
    private View viewAddress;
    private View viewCommodityList;
    private View viewInvoice;
    private View viewCoupon;
    private View viewOrderNow;

    @UiThread
    public OrderActivity_ViewBinding(OrderActivity target) {
        // With no explicit root, the window's decor view is searched. That view contains the whole
        // content set by setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderActivity_ViewBinding(final OrderActivity target, View source) {
        this.target = target;


        View view;
        // findRequiredView fails with an error that includes the description string if the id is
        // not under source. A layout change that drops one of these ids therefore shows up when
        // binding, not later on a tap.
        view = Utils.findRequiredView(source, R.id.order_input_address_rl, "field 'rlInputAddress' and method 'onClick'");
        // castView checks the view against RelativeLayout before the field is assigned. The same
        // view object is also stored in viewInputAddress for later listener removal.
        target.rlInputAddress = Utils.castView(view, R.id.order_input_address_rl, "field 'rlInputAddress'", RelativeLayout.class);
        viewInputAddress = view;
        // Clicks go through DebouncingOnClickListener, which drops rapid repeat clicks, and then
        // reach the single onClick that switches on the view id. The anonymous listener captures
        // the final target, so each listener holds a reference to the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_address_rl, "field 'rlAddress' and method 'onClick'");
        target.rlAddress = Utils.castView(view, R.id.order_address_rl, "field 'rlAddress'", RelativeLayout.class);
        viewAddress = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // Fields without a click handler are found and cast in one step with
        // findRequiredViewAsType.
        target.tvAddressName = Utils.findRequiredViewAsType(source, R.id.order_address_name, "field 'tvAddressName'", TextView.class);
        target.tvAddressPhone = Utils.findRequiredViewAsType(source, R.id.order_address_phone, "field 'tvAddressPhone'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.order_address_tv, "field 'tvAddress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.commodity_list_rl, "field 'rlCommodityList' and method 'onClick'");
        target.rlCommodityList = Utils.castView(view, R.id.commodity_list_rl, "field 'rlCommodityList'", RelativeLayout.class);
        viewCommodityList = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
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
        target.tvCommodityCount = Utils.findRequiredViewAsType(source, R.id.order_commodity_count, "field 'tvCommodityCount'", TextView.class);
        // rvPay and rvCommodityList are bound as RecyclerView because OrderActivity sets layout
        // managers and adapters on them.
        target.rvPay = Utils.findRequiredViewAsType(source, R.id.order_pay_rv, "field 'rvPay'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.order_invoice_rl, "field 'rlInvoice' and method 'onClick'");
        target.rlInvoice = Utils.castView(view, R.id.order_invoice_rl, "field 'rlInvoice'", RelativeLayout.class);
        viewInvoice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.tvInvoice = Utils.findRequiredViewAsType(source, R.id.order_invoice, "field 'tvInvoice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.order_coupon_rl, "field 'rlCoupon' and method 'onClick'");
        target.rlCoupon = Utils.castView(view, R.id.order_coupon_rl, "field 'rlCoupon'", RelativeLayout.class);
        viewCoupon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.order_coupon, "field 'tvCoupon'", TextView.class);
        target.etRemark = Utils.findRequiredViewAsType(source, R.id.order_commodity_remark, "field 'etRemark'", EditText.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.order_commodity_price, "field 'tvPrice'", TextView.class);
        target.tvPostFee = Utils.findRequiredViewAsType(source, R.id.order_commodity_post_fee, "field 'tvPostFee'", TextView.class);
        target.tvFavourable = Utils.findRequiredViewAsType(source, R.id.order_commodity_favourable, "field 'tvFavourable'", TextView.class);
        target.tvActualPay = Utils.findRequiredViewAsType(source, R.id.order_commodity_actual_pay, "field 'tvActualPay'", TextView.class);
        view = Utils.findRequiredView(source, R.id.order_commodity_order_now, "field 'tvOrderNow' and method 'onClick'");
        target.tvOrderNow = Utils.castView(view, R.id.order_commodity_order_now, "field 'tvOrderNow'", TextView.class);
        viewOrderNow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        OrderActivity target = this.target;
        // A second unbind finds target already null and throws, instead of touching fields that
        // are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The activity is taken into a local and the field is cleared first, so the guard above
        // trips on any later call.
        this.target = null;

        // All 27 bound fields are nulled, one for each assignment made in the constructor.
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
        target.tvCommodityCount = null;
        target.rvPay = null;
        target.rlInvoice = null;
        target.tvInvoice = null;
        target.rlCoupon = null;
        target.tvCoupon = null;
        target.etRemark = null;
        target.tvPrice = null;
        target.tvPostFee = null;
        target.tvFavourable = null;
        target.tvActualPay = null;
        target.tvOrderNow = null;

        // Removing each listener drops the views' reference to the activity that the anonymous
        // listeners captured. The saved view is then cleared as well.
        viewInputAddress.setOnClickListener(null);
        viewInputAddress = null;
        viewAddress.setOnClickListener(null);
        viewAddress = null;
        viewCommodityList.setOnClickListener(null);
        viewCommodityList = null;
        viewInvoice.setOnClickListener(null);
        viewInvoice = null;
        viewCoupon.setOnClickListener(null);
        viewCoupon = null;
        viewOrderNow.setOnClickListener(null);
        viewOrderNow = null;
    }
}
