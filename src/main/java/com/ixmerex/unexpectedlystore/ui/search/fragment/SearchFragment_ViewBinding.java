// Generated code from Butter Knife. Do not modify!
package com.ixmerex.unexpectedlystore.ui.search.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ixmerex.unexpectedlystore.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class SearchFragment_ViewBinding implements Unbinder {
  private SearchFragment target;

  /**
   * view2131690113, view2131690114 and view2131690116 keep the tv_synthesize, ll_sales_volume and
   * ll_price views that get click listeners, so unbind can detach them later.
   */
  private View view2131690113;

  private View view2131690114;

  private View view2131690116;

  @UiThread
  public SearchFragment_ViewBinding(final SearchFragment target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click source is looked up once. castView checks its type
    // for the field, and the untyped view receives the listener.
    view = Utils.findRequiredView(source, R.id.tv_synthesize, "field 'tvSynthesize' and method 'onClick'");
    target.tvSynthesize = Utils.castView(view, R.id.tv_synthesize, "field 'tvSynthesize'", TextView.class);
    view2131690113 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three sort controls call the same onClick, so the fragment must branch on the id of
        // the view passed in.
        target.onClick(p0);
      }
    });
    // tvSales and ivSales are bound only as fields. Only their parent, llSales, gets a listener.
    target.tvSales = Utils.findRequiredViewAsType(source, R.id.tv_sales_volume, "field 'tvSales'", TextView.class);
    target.ivSales = Utils.findRequiredViewAsType(source, R.id.iv_sales_volume, "field 'ivSales'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_sales_volume, "field 'llSales' and method 'onClick'");
    target.llSales = Utils.castView(view, R.id.ll_sales_volume, "field 'llSales'", LinearLayout.class);
    view2131690114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.ivPrice = Utils.findRequiredViewAsType(source, R.id.iv_price, "field 'ivPrice'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_price, "field 'llPrice' and method 'onClick'");
    target.llPrice = Utils.castView(view, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    view2131690116 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rvRank and srlRank are bound as fields only, with no listeners.
    target.rvRank = Utils.findRequiredViewAsType(source, R.id.rv_rank, "field 'rvRank'", RecyclerView.class);
    target.srlRank = Utils.findRequiredViewAsType(source, R.id.srl_rank, "field 'srlRank'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above.
    this.target = null;

    target.tvSynthesize = null;
    target.tvSales = null;
    target.ivSales = null;
    target.llSales = null;
    target.tvPrice = null;
    target.ivPrice = null;
    target.llPrice = null;
    target.rvRank = null;
    // From here on every bound field is null, so fragment code that runs after unbind must not use
    // them.
    target.srlRank = null;

    // After the fields are cleared, the three stored views are the last references this binding
    // holds, and their listeners are detached here.
    view2131690113.setOnClickListener(null);
    view2131690113 = null;
    view2131690114.setOnClickListener(null);
    view2131690114 = null;
    view2131690116.setOnClickListener(null);
    view2131690116 = null;
  }
}
