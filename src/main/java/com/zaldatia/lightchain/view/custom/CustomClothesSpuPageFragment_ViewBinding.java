/*
 * Binds the list fragment's RecyclerView and SmartRefreshLayout fields to their views under a
 * given root, and clears them again in unbind.
 */
package com.zaldatia.lightchain.view.custom;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaldatia.lightchain.R;

public class CustomClothesSpuPageFragment_ViewBinding implements Unbinder {
    private CustomClothesSpuPageFragment target;

    /**
     * There is no window-based constructor here; the caller passes the fragment's inflated root,
     * and a missing view or a wrong type throws.
     */
    public CustomClothesSpuPageFragment_ViewBinding(CustomClothesSpuPageFragment target, View source) {
        this.target = target;

        target.fragmentListRv = Utils.findRequiredViewAsType(source, R.id.fragmentListRv, "field 'fragmentListRv'", RecyclerView.class);
        target.fragmentListSrl = Utils.findRequiredViewAsType(source, R.id.fragmentListSrl, "field 'fragmentListSrl'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        // Nulling target first makes a second unbind call throw instead of clearing twice.
        CustomClothesSpuPageFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fragmentListRv = null;
        target.fragmentListSrl = null;
    }
}
