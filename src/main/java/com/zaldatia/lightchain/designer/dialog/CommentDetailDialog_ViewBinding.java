package com.zaldatia.lightchain.designer.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.res.ViewIds;

/**
 * Binds the dialog's views by ViewIds and routes tvSend clicks to onClick.
 */
public class CommentDetailDialog_ViewBinding implements Unbinder {
  public CommentDetailDialog target;

  public View tvSendView;

  @UiThread
  public CommentDetailDialog_ViewBinding(CommentDetailDialog target, View source) {
    this.target = target;

    target.tvCommentCount = Utils.findRequiredViewAsType(source, ViewIds.tvCommentCount, "field 'tvCommentCount'", TextView.class);
    target.rvCommentDetail = Utils.findRequiredViewAsType(source, ViewIds.rvCommentDetail, "field 'rvCommentDetail'", RecyclerView.class);
    target.etComment = Utils.findRequiredViewAsType(source, ViewIds.etComment, "field 'etComment'", EditText.class);
    // Required lookups fail, naming the given description, when the layout lacks the view.
    View view = Utils.findRequiredView(source, ViewIds.tvSend, "field 'tvSend' and method 'onClick'");
    target.tvSend = Utils.castView(view, ViewIds.tvSend, "field 'tvSend'", TextView.class);
    // Kept so unbind can remove the click listener.
    tvSendView = view;
    // Debouncing drops repeated taps in quick succession, so one send press calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentDetailDialog target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCommentCount = null;
    target.rvCommentDetail = null;
    target.etComment = null;
    target.tvSend = null;

    tvSendView.setOnClickListener(null);
    tvSendView = null;
  }
}
