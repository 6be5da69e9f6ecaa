/*
 * Binds AlbumDetailsActivity's list and button-row fields from the view tree and routes taps on
 * the delete and edit views to its onClick. The one-argument constructor uses the window's decor
 * view as the source. unbind clears the fields and listeners and may run only once.
 */
package com.zaldatia.lightchain.view.chain;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldatia.lightchain.R;

public class AlbumDetailsActivity_ViewBinding implements Unbinder {
  private AlbumDetailsActivity target;

  private View view7f090102;

  private View view7f09012a;

  @UiThread
  public AlbumDetailsActivity_ViewBinding(AlbumDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlbumDetailsActivity_ViewBinding(final AlbumDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.dataRL = Utils.findRequiredViewAsType(source, R.id.data_rv, "field 'dataRL'", RecyclerView.class);
    target.btns = Utils.findRequiredViewAsType(source, R.id.btns, "field 'btns'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.del_tv, "method 'onClick'");
    view7f090102 = view;
    // The debouncing listener drops a repeat tap that arrives before the current one has been
    // handled, so a fast double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_tv, "method 'onClick'");
    view7f09012a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AlbumDetailsActivity target = this.target;
    // A second unbind throws, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dataRL = null;
    target.btns = null;

    // Clearing the listeners drops their references to the activity.
    view7f090102.setOnClickListener(null);
    view7f090102 = null;
    view7f09012a.setOnClickListener(null);
    view7f09012a = null;
  }
}
