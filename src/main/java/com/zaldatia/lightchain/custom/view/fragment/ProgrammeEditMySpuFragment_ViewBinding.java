/*
 * Connects the fragment's dataRV and refreshLayout fields to the views with matching ids under a
 * root view, and clears both fields again on unbind.
 */
package com.zaldatia.lightchain.custom.view.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.core.feature.custom.R;

public class ProgrammeEditMySpuFragment_ViewBinding implements Unbinder {
    public ProgrammeEditMySpuFragment target;

    @UiThread
    public ProgrammeEditMySpuFragment_ViewBinding(ProgrammeEditMySpuFragment target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the field if the id is missing or the view
        // has another type.
        target.dataRV = Utils.findRequiredViewAsType(source, R.id.data_rv, "field 'dataRV'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProgrammeEditMySpuFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any second unbind call fail at the check above.
        this.target = null;

        target.dataRV = null;
        target.refreshLayout = null;
    }
}
