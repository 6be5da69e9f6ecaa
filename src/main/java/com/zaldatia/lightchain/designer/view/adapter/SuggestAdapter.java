/*
 * Shows each suggestion string as one row, putting the text into the suggestName view of
 * item_search_suggest.
 */
package com.zaldatia.lightchain.designer.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.res.ViewIds;
import app.res.LayoutIds;

public class SuggestAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public SuggestAdapter() {
        super(LayoutIds.item_search_suggest);
    }

    @Override
    public void convert(BaseViewHolder holder, String s) {
        holder.setText(ViewIds.suggestName, s);
    }
}
