/*
 * Connects SearchActivity's views to its fields. The constructor looks up each required view in
 * the source hierarchy. It routes clicks on the cancel, trash and close views to the activity's
 * onClick, which picks the action by view id. unbind clears the fields and removes the three
 * listeners, and may run only once.
 */
package com.zaldatia.lightchain.designer.view.attention;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.res.ViewIds;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; a null value means the bindings were already
   * cleared.
   */
  public SearchActivity target;

  /**
   * These three views are kept so unbind can remove the click listeners that capture the activity.
   */
  public View viewCancelSearch;

  public View viewSearchTrash;

  public View viewClose;

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view is not an EditText, naming
    // the field in the message.
    target.etSearch = Utils.findRequiredViewAsType(source, ViewIds.etSearch, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, ViewIds.tvCancelSearch, "field 'tvCancelSearch' and method 'onClick'");
    target.tvCancelSearch = Utils.castView(view, ViewIds.tvCancelSearch, "field 'tvCancelSearch'", TextView.class);
    viewCancelSearch = view;
    // Debouncing drops a second rapid click, so cancel cannot call finish twice from one burst of
    // taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, ViewIds.imgSearchTrash, "field 'imgSearchTrash' and method 'onClick'");
    target.imgSearchTrash = Utils.castView(view, ViewIds.imgSearchTrash, "field 'imgSearchTrash'", ImageView.class);
    viewSearchTrash = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rvSearchHistory = Utils.findRequiredViewAsType(source, ViewIds.rvSearchHistory, "field 'rvSearchHistory'", RecyclerView.class);
    target.rvSearchInfo = Utils.findRequiredViewAsType(source, ViewIds.rvSearchInfo, "field 'rvSearchInfo'", RecyclerView.class);
    target.llSearchHistory = Utils.findRequiredViewAsType(source, ViewIds.llSearchHistory, "field 'llSearchHistory'", LinearLayout.class);
    view = Utils.findRequiredView(source, ViewIds.imgClose, "field 'imgClose' and method 'onClick'");
    target.imgClose = Utils.castView(view, ViewIds.imgClose, "field 'imgClose'", ImageView.class);
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // Calling unbind a second time throws rather than failing on the already-null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.tvCancelSearch = null;
    target.imgSearchTrash = null;
    target.rvSearchHistory = null;
    target.rvSearchInfo = null;
    target.llSearchHistory = null;
    target.imgClose = null;

    // Listeners are removed before the references are dropped, so the views no longer reach the
    // activity.
    viewCancelSearch.setOnClickListener(null);
    viewCancelSearch = null;
    viewSearchTrash.setOnClickListener(null);
    viewSearchTrash = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
