/*
 * Binds the three views that ChainFragment marks with @BindView. The constructor looks up each id
 * in the given root view and assigns the view to the fragment's field, failing if a view is
 * missing or has the wrong type. unbind clears those fields once and throws IllegalStateException
 * if it is called again.
 */
package com.zaldatia.lightchain.view.chain;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldatia.lightchain.R;

public class ChainFragment_ViewBinding implements Unbinder {
    private ChainFragment target;

    public ChainFragment_ViewBinding(ChainFragment target, View source) {
        this.target = target;

        target.menuRv1 = Utils.findRequiredViewAsType(source, R.id.menu_rv1, "field 'menuRv1'", RecyclerView.class);
        target.menuRv2 = Utils.findRequiredViewAsType(source, R.id.menu_rv2, "field 'menuRv2'", RecyclerView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager2.class);
    }

    @Override
    public void unbind() {
        ChainFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.menuRv1 = null;
        target.menuRv2 = null;
        target.viewPager = null;
    }
}
