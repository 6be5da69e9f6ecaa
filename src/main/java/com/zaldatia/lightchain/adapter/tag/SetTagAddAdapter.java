/*
 * Binds tag items for adding, showing the label text only when the item has a name.
 */
package com.zaldatia.lightchain.adapter.tag;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.model.SetTagModel;

public class SetTagAddAdapter extends BaseQuickAdapter<SetTagModel.DataBean, BaseViewHolder> {
    public SetTagAddAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    public void convert(BaseViewHolder holder, SetTagModel.DataBean item) {
        // tips_tv starts hidden, and add_tv is made visible in both branches, so only tips_tv
        // depends on the label name.
        holder.setGone(R.id.tips_tv, true);
        if (TextUtils.isEmpty(item.getLabelName())) {
            holder.setGone(R.id.add_tv, false);
        } else {
            holder.setGone(R.id.tips_tv, false);
            holder.setGone(R.id.add_tv, false);
            holder.setText(R.id.tips_tv, item.getLabelName());
        }

    }
}
