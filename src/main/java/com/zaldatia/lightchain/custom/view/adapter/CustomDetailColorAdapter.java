/*
 * Shows one thumbnail per colour scheme, taken from the first area image of each item. The row at
 * checkedPosition gets the checked frame and every other row the unchecked one.
 */
package com.zaldatia.lightchain.custom.view.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatia.lightchain.custom.model.ProgrammeColorInfo;

import com.bumptech.glide.Glide;
import app.res.drawable.DrawableResources;
import app.res.drawable.LayoutIds;
import app.res.drawable.ViewIdResources;

public class CustomDetailColorAdapter extends BaseQuickAdapter<ProgrammeColorInfo, BaseViewHolder> {

    public Context context;
    public int checkedPosition;

    public CustomDetailColorAdapter(Context context) {
        super(LayoutIds.item_custom_detail_color);
        this.context = context;
        // The first row starts checked.
        checkedPosition = 0;
    }

    @Override
    public void convert(BaseViewHolder holder, ProgrammeColorInfo item) {

        ImageView ivProgramme = holder.findView(ViewIdResources.programme_image);
        // Expects every item to have at least one area image, since an empty list makes get(0)
        // throw.
        String programmeImg = item.getAreaImgs().get(0).getAreaThumbnailImg();
        Glide.with(context).load(programmeImg).into(ivProgramme);
        // Setting the unchecked frame first matters because a recycled view may still carry the
        // checked frame.
        ivProgramme.setBackgroundResource(DrawableResources.custom_detial_color_unchecked_bg);
        if (holder.getAdapterPosition() == checkedPosition) {
            ivProgramme.setBackgroundResource(DrawableResources.custom_detial_color_checked_bg);
        }
    }

    public int getCheckedPosition() {
        return checkedPosition;
    }

    /**
     * Only stores the index; rows show the change once they are rebound, for example after
     * notifyDataSetChanged.
     */
    public void setCheckedPosition(int checkedPosition) {
        this.checkedPosition = checkedPosition;
    }
}
