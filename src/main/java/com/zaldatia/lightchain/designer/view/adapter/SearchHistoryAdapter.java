/*
 * Shows each search-history string as one row, putting the text into the tvSearchHistory view of
 * item_search_history.
 */
package com.zaldatia.lightchain.designer.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.res.ViewIds;
import app.res.LayoutIds;

public class SearchHistoryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public SearchHistoryAdapter() {
        super(LayoutIds.item_search_history);
    }

    @Override
    public void convert(BaseViewHolder holder, String s) {
        holder.setText(ViewIds.tvSearchHistory, s);
    }
}
