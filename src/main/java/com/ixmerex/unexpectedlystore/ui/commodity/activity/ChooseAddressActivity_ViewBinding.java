// Generated code from Butter Knife. Do not modify!
package com.ixmerex.unexpectedlystore.ui.commodity.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ixmerex.unexpectedlystore.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Butter Knife binding for ChooseAddressActivity. The constructor looks up five views, stores them
 * in the activity's fields and routes three clicks to clickEvent, and unbind undoes both. The file
 * is generated, so hand edits are lost when it is rebuilt.
 */
public class ChooseAddressActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value means the bindings are already
   * cleared.
   */
  private ChooseAddressActivity target;

  /**
   * view2131689917, view2131689916 and view2131689918 keep the three clickable views, so unbind
   * can still detach their listeners after the activity's own fields are nulled.
   */
  private View view2131689917;

  private View view2131689916;

  private View view2131689918;

  @UiThread
  public ChooseAddressActivity_ViewBinding(ChooseAddressActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set, or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseAddressActivity_ViewBinding(final ChooseAddressActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws IllegalStateException when the id is not in the layout or the view
    // is not the declared type. A layout change therefore fails at bind time rather than later
    // with a null.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.choose_address_rv, "field 'mRecyclerView'", RecyclerView.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.choose_address_edit_layout, "field 'mLinearLayout'", LinearLayout.class);
    // The quoted description only goes into that exception's message. This view is both a field
    // and a click source, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.choose_address_delete, "field 'tvDelete' and method 'clickEvent'");
    target.tvDelete = Utils.castView(view, R.id.choose_address_delete, "field 'tvDelete'", TextView.class);
    view2131689917 = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // processed, so a quick double tap reaches clickEvent once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three views share clickEvent and pass themselves, so the activity must tell them
        // apart from the view argument.
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_address_choose_all, "field 'tvChooseAll' and method 'clickEvent'");
    target.tvChooseAll = Utils.castView(view, R.id.choose_address_choose_all, "field 'tvChooseAll'", TextView.class);
    view2131689916 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_address_add, "field 'tvAdd' and method 'clickEvent'");
    target.tvAdd = Utils.castView(view, R.id.choose_address_add, "field 'tvAdd'", TextView.class);
    view2131689918 = view;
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
    ChooseAddressActivity target = this.target;
    // Calling unbind twice throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the check above catches any later call.
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.mRecyclerView = null;
    target.mLinearLayout = null;
    target.tvDelete = null;
    target.tvChooseAll = null;
    target.tvAdd = null;

    // The listeners are anonymous classes holding target, so removing them stops the views from
    // pointing back to the activity.
    view2131689917.setOnClickListener(null);
    view2131689917 = null;
    view2131689916.setOnClickListener(null);
    view2131689916 = null;
    view2131689918.setOnClickListener(null);
    view2131689918 = null;
  }
}
