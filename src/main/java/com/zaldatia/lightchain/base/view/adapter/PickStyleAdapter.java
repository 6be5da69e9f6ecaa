/*
 * Binds preset wear-style tags as chips whose colors cycle by position through five paired accent
 * and background colors. A checked tag changes to a filled accent chip with white text and a
 * visible check mark.
 */
package com.zaldatia.lightchain.base.view.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatia.lightchain.base.model.ACustomerPresetWearStyleTag;

import app.lifecycle.LayoutIds;
import app.lifecycle.ViewIds;

public class PickStyleAdapter extends BaseQuickAdapter<ACustomerPresetWearStyleTag, BaseViewHolder> {

    public String[] accentColors = new String[]{
            "#F4BB43","#68E29A","#806CF6","#EC667F","#499BF8"
    };

    public String[] backgroundColors = new String[]{
        "#FEFBF1", "#F2FDF9", "#F7F6FE", "#FDF5F7", "#F2F9FE"
    };



    public PickStyleAdapter() {
        super(LayoutIds.item_pick_style);
    }

    @Override
    public void convert(BaseViewHolder helper, ACustomerPresetWearStyleTag item) {
        helper.setText(ViewIds.tagName, item.getTagName());

        // Both arrays must keep the same length. Position 7 gives 7 % 5 = 2, which picks the third
        // pair.
        int p = helper.getAdapterPosition() % accentColors.length;
        LinearLayout colorsLayout = helper.getView(ViewIds.colors);
        GradientDrawable drawable = (GradientDrawable) colorsLayout.getBackground();
        drawable.setColor(Color.parseColor(backgroundColors[p]));

        helper.setTextColor(ViewIds.tagName, Color.parseColor(accentColors[p]));

        // Each bind resets the unchecked look first, because a recycled holder may still carry a
        // checked style.
        helper.setGone(ViewIds.check_tv, true);
        if (item.isChecked()) {
            drawable.setColor(Color.parseColor(accentColors[p]));
            helper.setTextColor(ViewIds.tagName, Color.parseColor("#FFFFFF"));
            helper.setGone(ViewIds.check_tv, false);
        }

    }
}
