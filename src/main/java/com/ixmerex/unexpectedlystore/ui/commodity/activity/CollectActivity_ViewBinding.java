// Generated code from Butter Knife. Do not modify!
package com.ixmerex.unexpectedlystore.ui.commodity.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ixmerex.unexpectedlystore.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Butter Knife binding for CollectActivity. It fills four view fields and sends clicks from four
 * views to onClick; three of those views have no field on the activity. unbind clears the fields
 * and listeners. The file is generated, so hand edits are lost when it is rebuilt.
 */
public class CollectActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between the constructor and unbind.
   */
  private CollectActivity target;

  /**
   * view2131689924, view2131689698, view2131689974 and view2131689925 hold the click sources. For
   * the three click-only views they are the sole references, kept so unbind can remove their
   * listeners.
   */
  private View view2131689924;

  private View view2131689698;

  private View view2131689974;

  private View view2131689925;

  @UiThread
  public CollectActivity_ViewBinding(CollectActivity target) {
    // The root is the window's decor view, so this must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectActivity_ViewBinding(final CollectActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException if the id is absent or of another type,
    // naming the field in the message.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_collect, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rvCollect = Utils.findRequiredViewAsType(source, R.id.rv_collect, "field 'rvCollect'", RecyclerView.class);
    target.rlDeleteAction = Utils.findRequiredViewAsType(source, R.id.rl_delete_action, "field 'rlDeleteAction'", RelativeLayout.class);
    // ivAllSelect is both a field and a click source: it is found once, cast to ImageView, stored,
    // then given its listener.
    view = Utils.findRequiredView(source, R.id.iv_delete_all_select, "field 'ivAllSelect' and method 'onClick'");
    target.ivAllSelect = Utils.castView(view, R.id.iv_delete_all_select, "field 'ivAllSelect'", ImageView.class);
    view2131689924 = view;
    // Debounced, so a repeated tap before the first is handled does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click here goes to the same onClick with the tapped view, so onClick has to branch
        // on that view.
        target.onClick(p0);
      }
    });
    // Click only: the description names just the method, so no activity field is set and the view
    // lives only in view2131689698.
    view = Utils.findRequiredView(source, R.id.rl_title_back, "method 'onClick'");
    view2131689698 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_right, "method 'onClick'");
    view2131689974 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onClick'");
    view2131689925 = view;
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
    CollectActivity target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared before the listeners. Both steps are needed, because the listeners
    // also hold target.
    target.swipeRefreshLayout = null;
    target.rvCollect = null;
    target.rlDeleteAction = null;
    target.ivAllSelect = null;

    // Removing each listener releases the captured target, so the views no longer keep the
    // activity reachable.
    view2131689924.setOnClickListener(null);
    view2131689924 = null;
    view2131689698.setOnClickListener(null);
    view2131689698 = null;
    view2131689974.setOnClickListener(null);
    view2131689974 = null;
    view2131689925.setOnClickListener(null);
    view2131689925 = null;
  }
}
