/*
 * Connects DesignerFragment's three view fields to the views with matching ids in a given root
 * view, and clears them again on unbind. Each lookup fails with an exception if the id is missing
 * or the view has another type, naming the field in the message.
 */
package com.ixmerex.unexpectedlystore.ui.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmerex.unexpectedlystore.R;
import com.ixmerex.unexpectedlystore.view.AlphabetIndex.IndexBar;

public class DesignerFragment_ViewBinding implements Unbinder {
  private DesignerFragment target;

  @UiThread
  public DesignerFragment_ViewBinding(DesignerFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.designer_rv, "field 'recyclerView'", RecyclerView.class);
    target.indexBar = Utils.findRequiredViewAsType(source, R.id.index_bar, "field 'indexBar'", IndexBar.class);
    target.tvLetter = Utils.findRequiredViewAsType(source, R.id.tv_letter, "field 'tvLetter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DesignerFragment target = this.target;
    // Setting target to null first makes a second unbind fail here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.indexBar = null;
    target.tvLetter = null;
  }
}
