/*
 * Assigns TipsActivity's two RecyclerViews and its add_ll layout from the given view, or from the
 * activity's decor view if none is given. Clicks on add_ll are routed to the activity's onClick.
 * unbind clears the fields, detaches the click listener, and throws if called twice.
 */
package com.zaldatia.lightchain.view.chain;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldatia.lightchain.R;

public class TipsActivity_ViewBinding implements Unbinder {
  private TipsActivity target;

  private View addLlView;

  public TipsActivity_ViewBinding(TipsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TipsActivity_ViewBinding(final TipsActivity target, View source) {
    this.target = target;

    View view;
    target.abordRv = Utils.findRequiredViewAsType(source, R.id.abord_rv, "field 'abordRv'", RecyclerView.class);
    target.dataRv = Utils.findRequiredViewAsType(source, R.id.data_rv, "field 'dataRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add_ll, "field 'addLl' and method 'onClick'");
    target.addLl = Utils.castView(view, R.id.add_ll, "field 'addLl'", LinearLayout.class);
    // The view is kept here so unbind can remove its click listener after the target's field has
    // been cleared.
    addLlView = view;
    // The debouncing listener ignores further clicks until the first one has been handled, so a
    // quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    TipsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.abordRv = null;
    target.dataRv = null;
    target.addLl = null;

    // Removing the listener drops the listener's hold on the target activity.
    addLlView.setOnClickListener(null);
    addLlView = null;
  }
}
