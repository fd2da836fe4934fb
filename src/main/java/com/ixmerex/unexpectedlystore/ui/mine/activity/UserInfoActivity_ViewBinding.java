// Generated code from Butter Knife. Do not modify!
package com.ixmerex.unexpectedlystore.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ixmerex.unexpectedlystore.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Wires UserInfoActivity's head image, account and nickname text, and five clickable views to
 * onClick; unbind reverses it.
 */
public class UserInfoActivity_ViewBinding implements Unbinder {
  private UserInfoActivity target;

  /**
   * The five listener-holding views, kept only so unbind can detach them: back, nickname row,
   * password row, head row and exit button, in field order.
   */
  private View view2131689698;

  private View view2131690058;

  private View view2131690060;

  private View view2131690055;

  private View view2131690052;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // Searches the window's decor view; calling this before the content view is set makes the
    // required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups: a missing id, or a view of the wrong type, throws IllegalStateException
    // naming the field.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_current_user, "field 'tvAccount'", TextView.class);
    target.tvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tvNick'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_title_back, "method 'onClick'");
    view2131689698 = view;
    // Each debounced listener drops a tap that arrives while an earlier debounced tap is still
    // being processed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_nick, "method 'onClick'");
    view2131690058 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_modification_password, "method 'onClick'");
    view2131690060 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_head, "method 'onClick'");
    view2131690055 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The exit button is bound for clicks only and gets no field on the activity.
    view = Utils.findRequiredView(source, R.id.btn_exit_user, "method 'onClick'");
    view2131690052 = view;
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
    UserInfoActivity target = this.target;
    // A repeated unbind throws here because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields so it stops referring to these views.
    target.ivHead = null;
    target.tvAccount = null;
    target.tvNick = null;

    // Removing each listener also releases the activity that the listener captured.
    view2131689698.setOnClickListener(null);
    view2131689698 = null;
    view2131690058.setOnClickListener(null);
    view2131690058 = null;
    view2131690060.setOnClickListener(null);
    view2131690060 = null;
    view2131690055.setOnClickListener(null);
    view2131690055 = null;
    view2131690052.setOnClickListener(null);
    view2131690052 = null;
  }
}
