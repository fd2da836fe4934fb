// Generated code from Butter Knife. Do not modify!
package com.ixmerex.unexpectedlystore.ui.mine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ixmerex.unexpectedlystore.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds MineFragment's login-dependent layouts, user info views and thirteen clickable entries,
 * all routed to clickEvent; unbind clears the fields and detaches every listener.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private MineFragment target;

  /**
   * Each of the thirteen View fields below holds one clicked view so that unbind can reach it
   * after lookup; this one stores the rl_no_logged view.
   */
  private View view2131689840;

  private View view2131689837;

  private View view2131689842;

  private View view2131689843;

  private View view2131689844;

  private View view2131689845;

  private View view2131689846;

  private View view2131689847;

  private View view2131689848;

  private View view2131689852;

  private View view2131689849;

  private View view2131689850;

  private View view2131689851;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // Plain field bindings: a missing view, or one of another type, throws with the field name in
    // the message.
    target.loginLayout = Utils.findRequiredViewAsType(source, R.id.mine_login_layout, "field 'loginLayout'", LinearLayout.class);
    target.svMineContent = Utils.findRequiredViewAsType(source, R.id.sv_mine_content, "field 'svMineContent'", ScrollView.class);
    // rl_no_logged is both a field and a click target, so it is looked up once, cast to
    // RelativeLayout, and that same view gets the listener.
    view = Utils.findRequiredView(source, R.id.rl_no_logged, "field 'rlNoLogged' and method 'clickEvent'");
    target.rlNoLogged = Utils.castView(view, R.id.rl_no_logged, "field 'rlNoLogged'", RelativeLayout.class);
    view2131689840 = view;
    // DebouncingOnClickListener uses one gate shared by all instances, so after a tap, further
    // taps on any debounced view are ignored until the gate reopens on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the single clickEvent with the tapped view; that view is the only
        // thing that tells the thirteen sources apart.
        target.clickEvent(p0);
      }
    });
    // ll_logged follows the same pattern, cast to LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_logged, "field 'llLogged' and method 'clickEvent'");
    target.llLogged = Utils.castView(view, R.id.ll_logged, "field 'llLogged'", LinearLayout.class);
    view2131689837 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    // Display-only views: bound to fields, with no listeners.
    target.tvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tvNick'", TextView.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head_img, "field 'ivUserHead'", ImageView.class);
    // From here on, the order and status entries are click targets only; the fragment gets no
    // field for them and reaches them solely through clickEvent.
    view = Utils.findRequiredView(source, R.id.rl_all_order, "method 'clickEvent'");
    view2131689842 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_wait_pay, "method 'clickEvent'");
    view2131689843 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_wait_send, "method 'clickEvent'");
    view2131689844 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_wait_receive, "method 'clickEvent'");
    view2131689845 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_wait_comment, "method 'clickEvent'");
    view2131689846 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_return_commodity, "method 'clickEvent'");
    view2131689847 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_collect, "method 'clickEvent'");
    view2131689848 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_about_us, "method 'clickEvent'");
    view2131689852 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_jifun_record, "method 'clickEvent'");
    view2131689849 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_share, "method 'clickEvent'");
    view2131689850 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_service, "method 'clickEvent'");
    view2131689851 = view;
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
    MineFragment target = this.target;
    // The first unbind clears target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all seven view fields set during construction.
    target.loginLayout = null;
    target.svMineContent = null;
    target.rlNoLogged = null;
    target.llLogged = null;
    target.tvNick = null;
    target.tvIntegral = null;
    target.ivUserHead = null;

    // Detaches all thirteen listeners; each captured the fragment, so leaving them would keep it
    // reachable from the views.
    view2131689840.setOnClickListener(null);
    // Nulling the stored reference leaves this binding holding no views.
    view2131689840 = null;
    view2131689837.setOnClickListener(null);
    view2131689837 = null;
    view2131689842.setOnClickListener(null);
    view2131689842 = null;
    view2131689843.setOnClickListener(null);
    view2131689843 = null;
    view2131689844.setOnClickListener(null);
    view2131689844 = null;
    view2131689845.setOnClickListener(null);
    view2131689845 = null;
    view2131689846.setOnClickListener(null);
    view2131689846 = null;
    view2131689847.setOnClickListener(null);
    view2131689847 = null;
    view2131689848.setOnClickListener(null);
    view2131689848 = null;
    view2131689852.setOnClickListener(null);
    view2131689852 = null;
    view2131689849.setOnClickListener(null);
    view2131689849 = null;
    view2131689850.setOnClickListener(null);
    view2131689850 = null;
    view2131689851.setOnClickListener(null);
    view2131689851 = null;
  }
}
