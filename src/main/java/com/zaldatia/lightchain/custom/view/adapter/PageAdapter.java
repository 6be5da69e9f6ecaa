/*
 * Base adapter for paged lists. Each bind goes through convert, which checks the bound row's
 * position against the end of the data. When the row is close enough to the end, the onPreLoad
 * callback runs so the caller can fetch the next page. Subclasses must call super.convert or this
 * check never runs.
 */
package com.zaldatia.lightchain.custom.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

/**
 * 分页列表适配器抽象类
 */
public abstract class PageAdapter<M> extends BaseQuickAdapter<M, BaseViewHolder> {

    public final int preloadCount;
    public Function0<Unit> onPreLoad;

    public PageAdapter(int preloadCount, int layoutResId) {
        super(layoutResId, null);
        this.preloadCount = preloadCount;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, M item) {
        checkPreload(holder.getLayoutPosition());
    }

    // Requests the next page once the bound item is within preloadCount items of the end
    public final void checkPreload(int position) {
        // With 20 items and preloadCount 3, binding position 16 gives 20 - 16 - 1 = 3 rows left,
        // so the callback fires. Every later bind fires it again.
        if (getData().size() - position - 1 <= preloadCount && getOnPreLoad() != null) {
            getOnPreLoad().invoke();
        }
    }

    @NotNull
    public final Function0<Unit> getOnPreLoad() {
        return onPreLoad;
    }

    public final void setOnPreLoad(@NotNull Function0<Unit> onPreLoad) {
        this.onPreLoad = onPreLoad;
    }

}
