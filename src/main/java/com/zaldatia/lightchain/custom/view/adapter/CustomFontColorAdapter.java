/*
 * Shows font colour swatches built from each item's colour string. The swatch whose id matches
 * selectedFontColorId gets a check icon and the selected background.
 */
package com.zaldatia.lightchain.custom.view.adapter;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatia.lightchain.custom.model.FontColor;

import app.res.drawable.DrawableResources;
import app.res.drawable.LayoutIds;
import app.res.drawable.ViewIdResources;

public class CustomFontColorAdapter extends BaseQuickAdapter<FontColor, BaseViewHolder> {

    /**
     * Starts at 0, so an item whose id is 0 shows as selected until another id is set.
     */
    public int selectedFontColorId;
    public Context context;

    public CustomFontColorAdapter(Context context) {
        super(LayoutIds.cutom_font_color_item);
        this.context = context;
    }

    public void setSelectedFontColorId(int selectedFontColorId) {
        this.selectedFontColorId = selectedFontColorId;
        // Redraws all rows so that both the old and the new selection update.
        notifyDataSetChanged();
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, FontColor item) {

        CardView cvColor = holder.findView(ViewIdResources.cvColor);
        // Color.parseColor throws IllegalArgumentException if the string is not a colour format it
        // accepts.
        cvColor.setCardBackgroundColor(Color.parseColor(item.getFontColor()));
        boolean isSelect = selectedFontColorId == item.getFontColorId();
        holder.setVisible(ViewIdResources.ivSelected, isSelect);
        holder.setBackgroundResource(ViewIdResources.rlBg, isSelect ? DrawableResources.custom_font_color_bg_selected :
                DrawableResources.custom_font_color_bg_common);
    }
}
