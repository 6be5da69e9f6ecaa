/*
 * Base for paging list adapters built on BaseQuickAdapter. Every convert passes the bound layout
 * position to checkPreLoad, which invokes the onPreLoad callback when that position is near the
 * end of the data. setOnPreLoad must be called before any item in that range binds, because
 * getOnPreLoad throws when no callback has been set.
 */
package com.zaldatia.lightchain.home.view.base;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatia.xlibrary.utils.Logg;

import kotlin.Unit;
import kotlin.UninitializedPropertyAccessException;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public abstract class PageAdapter<M> extends BaseQuickAdapter<M, BaseViewHolder> {

    public final int preloadOffset;
    public Function0<Unit> onPreLoad;

    public PageAdapter(int preloadOffset, int currItemRes) {
        // Starts with no data list; items are supplied later through the base adapter.
        super(currItemRes, null);
        this.preloadOffset = preloadOffset;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, M item) {
        checkPreLoad(holder.getLayoutPosition());
    }

    // Fires onPreLoad once the bound position is within preloadOffset items of the end
    public final void checkPreLoad(int position) {
        // With 10 items and an offset of 4, positions 5 through 9 satisfy 10 - position - 1 <= 4,
        // and each of those binds invokes the callback again.
        if (getData().size() - position - 1 <= preloadOffset) {
            Logg.d("LC-NET", "onPreLoad" + position);
            if (getOnPreLoad() != null) {
                getOnPreLoad().invoke();
            }
        }
    }

    @NotNull
    public final Function0<Unit> getOnPreLoad() {
        // Throws Kotlin's UninitializedPropertyAccessException when unset, as a lateinit property
        // would, so a bind in the preload range before setOnPreLoad fails there.
        if (onPreLoad != null) {
            return onPreLoad;
        }else {
            throw new UninitializedPropertyAccessException("lateinit property onPreLoad has not been initialized");
        }
    }

    public final void setOnPreLoad(@NotNull Function0<Unit> onPreLoad) {
        this.onPreLoad = onPreLoad;
    }
}
