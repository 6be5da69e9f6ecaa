/*
 * Paged-list adapter that asks for the next page before the user reaches the end, and refreshes
 * chosen items with partial payloads. Each bind runs checkPreLoad, which calls the listener when
 * few enough rows remain below the bound row. Item refreshes go through notifyItemSafely, so they
 * are not issued while the RecyclerView is computing a layout.
 */
package com.zaldatia.lightchain.base.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class BasePageAdapter<M> extends BaseQuickAdapter<M, BaseViewHolder> {

    public int preLoadCount = 10;

    public PreLoadListener preLoadListener;

    public BasePageAdapter(int layoutId) {
        super(layoutId);
    }

    /**
     * 匹配后刷新
     */
    public void notifyMatching(Filter<M> filter) {
        List<M> list = getData();
        for (int i = 0;i < list.size();i++) {
            M matchItem = list.get(i);
            if (filter.matches(matchItem)) {
                // i is a data index, so notifyItemWithHeader adds one when a header exists. The
                // item itself is sent as the payload.
                notifyItemWithHeader(i, matchItem);
            }
        }
    }

    private void notifyChanged(int position, Object payload) {
        notifyItemChanged(position, payload);
    }

    public interface Filter<T> {

        boolean matches(T item);

    }

    public void notifyItem(int position, M item) {
        notifyItemSafely(position, item);
    }

    @Override
    public void convert(BaseViewHolder helper, M item) {
        checkPreLoad(helper.getLayoutPosition());
    }

    public void notifyItemWithHeader(int position, M payload) {
        if (hasHeaderLayout())  {
            notifyItemSafely(position + 1, payload);
        } else {
            notifyItemSafely(position, payload);
        }
    }

    public final void notifyItemSafely(int position, M payload) {
        // RecyclerView throws if notifyItemChanged is called while it computes a layout, so in
        // that case the change is posted 50 ms later.
        if (!getRecyclerView().isComputingLayout()) {
            notifyItemChanged(position, payload);
        } else {
            getRecyclerView().postDelayed(() -> notifyChanged(position, payload), 50);
        }
    }

    public void setOnPreLoadListener(PreLoadListener itemClickListener) {
        this.preLoadListener = itemClickListener;
    }

    public void checkPreLoad(int layoutPosition) {
        // Counts the rows after this one. With 30 items and preLoadCount 10, position 19 leaves 10
        // and fires, and position 18 leaves 11 and does not. It fires again on every bind that
        // qualifies.
        if ((getData().size() - layoutPosition - 1) <= preLoadCount) {
            preLoadListener.onPreLoad();
        }
    }

    public void setPreLoadCount(int preLoadCount) {
        this.preLoadCount = preLoadCount;
    }

    public interface PreLoadListener {
        void onPreLoad();
    }
}
