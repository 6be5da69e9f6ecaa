/*
 * Looks up each view that SetTagActivity uses by its id in source, stores it in the matching
 * activity field, and routes clicks on the four tab and add text views to the activity's onClick.
 * unbind reverses this by nulling the fields and detaching the listeners, and it can run only once
 * for each binding.
 */
package com.zaldatia.lightchain.view.newMine;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldatia.lightchain.R;
import com.zaldatia.xlibrary.widget.Toolbar;

public class SetTagActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that to reject a second call.
   */
  public SetTagActivity target;

  /**
   * The four view references are kept here so unbind can remove their listeners after the
   * activity's fields are set to null.
   */
  public View recommendTagView;

  public View customTagView;

  public View addCustomTagView;

  public View addCustomTagAddView;

  @UiThread
  public SetTagActivity_ViewBinding(final SetTagActivity target, View source) {
    this.target = target;

    View view;
    target.rvMineTag = Utils.findRequiredViewAsType(source, R.id.rvMineTag, "field 'rvMineTag'", RecyclerView.class);
    // One lookup serves both the field and the click listener for the same view.
    view = Utils.findRequiredView(source, R.id.tvRecommendTag, "field 'tvRecommendTag' and method 'onClick'");
    target.tvRecommendTag = Utils.castView(view, R.id.tvRecommendTag, "field 'tvRecommendTag'", TextView.class);
    recommendTagView = view;
    // A debouncing listener ignores further clicks until its re-enable runs, so a quick double tap
    // calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCustomTag, "field 'tvCustomTag' and method 'onClick'");
    target.tvCustomTag = Utils.castView(view, R.id.tvCustomTag, "field 'tvCustomTag'", TextView.class);
    customTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rvNetTag = Utils.findRequiredViewAsType(source, R.id.rvNetTag, "field 'rvNetTag'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvAddCustomTag, "field 'tvAddCustomTag' and method 'onClick'");
    target.tvAddCustomTag = Utils.castView(view, R.id.tvAddCustomTag, "field 'tvAddCustomTag'", TextView.class);
    addCustomTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etCustomTag = Utils.findRequiredViewAsType(source, R.id.etCustomTag, "field 'etCustomTag'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvAddCustomTagAdd, "field 'tvAddCustomTagAdd' and method 'onClick'");
    target.tvAddCustomTagAdd = Utils.castView(view, R.id.tvAddCustomTagAdd, "field 'tvAddCustomTagAdd'", TextView.class);
    addCustomTagAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.labelCount = Utils.findRequiredViewAsType(source, R.id.labelCount, "field 'labelCount'", TextView.class);
    target.llCustomTag = Utils.findRequiredViewAsType(source, R.id.llCustomTag, "field 'llCustomTag'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetTagActivity target = this.target;
    // A second unbind fails here instead of dereferencing cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMineTag = null;
    target.tvRecommendTag = null;
    target.tvCustomTag = null;
    target.rvNetTag = null;
    target.tvAddCustomTag = null;
    target.etCustomTag = null;
    target.tvAddCustomTagAdd = null;
    target.labelCount = null;
    target.llCustomTag = null;
    target.toolbar = null;

    // Detaching the listeners stops the views from keeping the activity reachable through
    // target.onClick.
    recommendTagView.setOnClickListener(null);
    recommendTagView = null;
    customTagView.setOnClickListener(null);
    customTagView = null;
    addCustomTagView.setOnClickListener(null);
    addCustomTagView = null;
    addCustomTagAddView.setOnClickListener(null);
    addCustomTagAddView = null;
  }
}
