/*
 * Binds and releases the four view fields of WithdrawRecordActivity. The constructor looks up each
 * view by id under the given root view and casts it to the field's type, and ButterKnife's
 * findRequiredViewAsType throws if a view is missing. unbind() nulls the same fields so the
 * activity no longer holds those views.
 */
package com.zaldatia.lightchain.mine.view.wallet;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaldatia.xlibrary.widget.Toolbar;

import app.resources.IdRes2;

public class WithdrawRecordActivity_ViewBinding implements Unbinder {
    public WithdrawRecordActivity target;

    @UiThread
    public WithdrawRecordActivity_ViewBinding(WithdrawRecordActivity withdrawRecordActivity, View view) {
        // Kept so unbind() knows which activity to clear; a null value marks the binding as
        // already released.
        this.target = withdrawRecordActivity;
        withdrawRecordActivity.toolbar = Utils.findRequiredViewAsType(view, IdRes2.toolbar, "field 'toolbar'", Toolbar.class);
        withdrawRecordActivity.rvWithdrawRecord = Utils.findRequiredViewAsType(view, IdRes2.rvWithdrawRecord, "field 'rvWithdrawRecord'", RecyclerView.class);
        withdrawRecordActivity.srlWithdrawRecord = Utils.findRequiredViewAsType(view, IdRes2.srlWithdrawRecord, "field 'srlWithdrawRecord'", SmartRefreshLayout.class);
        withdrawRecordActivity.tvTotalCount = Utils.findRequiredViewAsType(view, IdRes2.tvTotalCount, "field 'tvTotalCount'", TextView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        WithdrawRecordActivity withdrawRecordActivity = this.target;
        if (withdrawRecordActivity != null) {
            this.target = null;
            withdrawRecordActivity.toolbar = null;
            withdrawRecordActivity.rvWithdrawRecord = null;
            withdrawRecordActivity.srlWithdrawRecord = null;
            withdrawRecordActivity.tvTotalCount = null;
            return;
        }
        // Reached on a second unbind(), because the first call set target to null, so each binding
        // can be unbound once.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
