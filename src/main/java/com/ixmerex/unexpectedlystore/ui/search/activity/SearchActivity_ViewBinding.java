// Generated code from Butter Knife. Do not modify!
package com.ixmerex.unexpectedlystore.ui.search.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ixmerex.unexpectedlystore.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * Kept so that unbind can detach the click listener from the search_cancel view.
   */
  private View view2131690049;

  /**
   * Kept for the same reason, for the search_clear view.
   */
  private View view2131690048;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // For an activity, the whole window decor view is searched, so views anywhere in its layout
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.search_input, "field 'etSearch'", EditText.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.search_fragment, "field 'frameLayout'", FrameLayout.class);
    // Both search_cancel and search_clear call the one clickEvent, so clickEvent must tell them
    // apart by the view passed in.
    view = Utils.findRequiredView(source, R.id.search_cancel, "method 'clickEvent'");
    view2131690049 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a fast double tap fires once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_clear, "method 'clickEvent'");
    view2131690048 = view;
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
    SearchActivity target = this.target;
    // A binding can be cleared only once. The target is nulled just below, so a repeated call ends
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.frameLayout = null;

    // The listeners are removed because each anonymous listener holds the activity as its target.
    view2131690049.setOnClickListener(null);
    view2131690049 = null;
    view2131690048.setOnClickListener(null);
    view2131690048 = null;
  }
}
