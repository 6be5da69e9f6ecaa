/*
 * Binds tab tips into a layout supplied by the caller, which must contain both tips_tv and add_tv.
 * Each row shows exactly one of the two views.
 */
package com.zaldatia.lightchain.view.chain.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.model.TipsModel;

public class TipsAdapter extends BaseQuickAdapter<TipsModel.Model, BaseViewHolder> {
    public TipsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TipsModel.Model model) {
        // Both views are hidden first because a recycled row may still show the other one. Then a
        // null or empty tab name reveals add_tv, while any other name is written into tips_tv and
        // shown.
        baseViewHolder.setGone(R.id.tips_tv,true);
        baseViewHolder.setGone(R.id.add_tv,true);
        if (TextUtils.isEmpty(model.getTabName())){
            baseViewHolder.setGone(R.id.add_tv,false);
        } else {
            baseViewHolder.setGone(R.id.tips_tv,false);
            baseViewHolder.setText(R.id.tips_tv,model.getTabName());
        }
    }
}
