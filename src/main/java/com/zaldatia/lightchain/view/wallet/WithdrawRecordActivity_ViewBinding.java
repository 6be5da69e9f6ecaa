/*
 * Binds the four views of WithdrawRecordActivity into its fields from a root view, and clears
 * those fields again on unbind.
 */
package com.zaldatia.lightchain.view.wallet;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaldatia.lightchain.R;
import com.zaldatia.xlibrary.widget.Toolbar;

public class WithdrawRecordActivity_ViewBinding implements Unbinder {
  private WithdrawRecordActivity target;

  public WithdrawRecordActivity_ViewBinding(WithdrawRecordActivity target) {
    // This form looks the views up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawRecordActivity_ViewBinding(WithdrawRecordActivity target, View source) {
    this.target = target;

    // Each lookup throws if source lacks the id or the view is not of the stated type, so the
    // layout must hold all four ids.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvWithdrawRecord = Utils.findRequiredViewAsType(source, R.id.rvWithdrawRecord, "field 'rvWithdrawRecord'", RecyclerView.class);
    target.srlWithdrawRecord = Utils.findRequiredViewAsType(source, R.id.srlWithdrawRecord, "field 'srlWithdrawRecord'", SmartRefreshLayout.class);
    target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tvTotalCount, "field 'tvTotalCount'", TextView.class);
  }

  @Override
  public void unbind() {
    WithdrawRecordActivity target = this.target;
    // A second unbind call throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvWithdrawRecord = null;
    target.srlWithdrawRecord = null;
    target.tvTotalCount = null;
  }
}
