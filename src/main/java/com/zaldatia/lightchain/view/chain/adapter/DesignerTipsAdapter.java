/*
 * Fills a list from the fixed layout item_designer_tips, with one row per string in the data.
 * convert binds nothing, so every row looks the same and the strings only set the number of rows.
 */
package com.zaldatia.lightchain.view.chain.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatia.lightchain.R;

public class DesignerTipsAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    Context mContext;
    public DesignerTipsAdapter(Context context){
        super(R.layout.item_designer_tips);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String s) {
    }
}
