/*
 * Binds SetTagModel.DataBean items in a BaseQuickAdapter list. Chosen items get the dark
 * background, white text and closed icon, and other items get the light ones. The label text shows
 * only when the item has a label name.
 */
package com.zaldatia.lightchain.adapter.tag;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.model.SetTagModel;

public class SetTagAdapter extends BaseQuickAdapter<SetTagModel.DataBean, BaseViewHolder> {
    public SetTagAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    public void convert(BaseViewHolder holder, SetTagModel.DataBean item) {
        if (item.isChoose()) {
            holder.setBackgroundResource(R.id.tips_bg, R.drawable.bg_404040_20);
            holder.setTextColorRes(R.id.tips_tv, R.color.tv_FFFFFF_87white);
            holder.setImageResource(R.id.add_tv, R.mipmap.ic_tips_closed);
        } else {
            holder.setBackgroundResource(R.id.tips_bg, R.drawable.bg_f7f7f7_20);
            holder.setTextColorRes(R.id.tips_tv, R.color.tv_8F8F8F_60white);
            holder.setImageResource(R.id.add_tv, R.mipmap.icon_8f8f8f_close);
        }
        // add_tv is shown only for recommended items, but an empty label name forces it visible;
        // tips_tv is hidden first and shown again only when a label name exists.
        holder.setGone(R.id.add_tv, !item.isRecommend());
        holder.setGone(R.id.tips_tv, true);
        if (TextUtils.isEmpty(item.getLabelName())) {
            holder.setGone(R.id.add_tv, false);
        } else {
            holder.setGone(R.id.tips_tv, false);
            holder.setText(R.id.tips_tv, item.getLabelName());
        }

    }
}
