/*
 * Connects ShoppingCartFragment's ten view fields to their layout ids and routes clicks on the
 * settlement area, both select-all icons and the delete text to the fragment's onClick. The
 * constructor does every lookup and listener setup. unbind reverses it by nulling the fields and
 * detaching the listeners, and it may run only once per binding.
 */
package com.ixmerex.unexpectedlystore.ui.commodity.fragment;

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

public class ShoppingCartFragment_ViewBinding implements Unbinder {
  private ShoppingCartFragment target;

  /**
   * Clickable views are kept here as well as in the fragment, so unbind can still reach them after
   * the fragment's fields are nulled.
   */
  private View rlSettlementActionView;

  private View ivAllSelectView;

  private View ivDeleteAllSelectView;

  /**
   * The delete text has a click handler but no fragment field, so this is the only reference to
   * it.
   */
  private View tvDeleteView;

  @UiThread
  public ShoppingCartFragment_ViewBinding(final ShoppingCartFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_shopping_cart, "field 'recyclerView'", RecyclerView.class);
    target.rlSumContent = Utils.findRequiredViewAsType(source, R.id.rl_sum_content, "field 'rlSumContent'", RelativeLayout.class);
    // Looked up as a plain View first, so the same instance gets both the cast field and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.rl_settlement_action, "field 'rlSettlementAction' and method 'onClick'");
    target.rlSettlementAction = Utils.castView(view, R.id.rl_settlement_action, "field 'rlSettlementAction'", RelativeLayout.class);
    rlSettlementActionView = view;
    // A debounced listener that forwards each accepted click to target.onClick, where the view id
    // picks the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlDeleteAction = Utils.findRequiredViewAsType(source, R.id.rl_delete_action, "field 'rlDeleteAction'", RelativeLayout.class);
    target.llBottomContent = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottomContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_all_select, "field 'ivAllSelect' and method 'onClick'");
    target.ivAllSelect = Utils.castView(view, R.id.iv_all_select, "field 'ivAllSelect'", ImageView.class);
    ivAllSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_all_select, "field 'ivDeleteAllSelect' and method 'onClick'");
    target.ivDeleteAllSelect = Utils.castView(view, R.id.iv_delete_all_select, "field 'ivDeleteAllSelect'", ImageView.class);
    ivDeleteAllSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tvSum'", TextView.class);
    target.tvSumIntegral = Utils.findRequiredViewAsType(source, R.id.tv_sum_integral, "field 'tvSumIntegral'", TextView.class);
    target.tvSettlementCount = Utils.findRequiredViewAsType(source, R.id.tv_settlement_count, "field 'tvSettlementCount'", TextView.class);
    // Only the method is bound here: the view gets a listener but is not stored in the fragment.
    view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onClick'");
    tvDeleteView = view;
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
    ShoppingCartFragment target = this.target;
    // A second unbind throws; target is cleared before any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.rlSumContent = null;
    target.rlSettlementAction = null;
    target.rlDeleteAction = null;
    target.llBottomContent = null;
    target.ivAllSelect = null;
    target.ivDeleteAllSelect = null;
    target.tvSum = null;
    target.tvSumIntegral = null;
    target.tvSettlementCount = null;

    // Detaching the listeners drops the anonymous classes that hold the final target, so the views
    // stop referencing the fragment.
    rlSettlementActionView.setOnClickListener(null);
    rlSettlementActionView = null;
    ivAllSelectView.setOnClickListener(null);
    ivAllSelectView = null;
    ivDeleteAllSelectView.setOnClickListener(null);
    ivDeleteAllSelectView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
  }
}
