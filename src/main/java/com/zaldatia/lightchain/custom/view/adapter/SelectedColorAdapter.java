/*
 * Binds each XClothesSpuColor to an item_custom_scolor row. If the color has area images, the
 * first one is loaded into area_iv through Glide; otherwise any earlier load on that view is
 * cleared.
 */
package com.zaldatia.lightchain.custom.view.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatia.lightchain.custom.model.ColorAreaImg;
import com.zaldatia.lightchain.custom.model.XClothesSpuColor;

import app.res.drawable.LayoutIds;
import app.res.drawable.ViewIdResources;
import com.bumptech.glide.Glide;

public class SelectedColorAdapter extends BaseQuickAdapter<XClothesSpuColor, BaseViewHolder> {

    public Context context;

    public SelectedColorAdapter(Context context) {
        super(LayoutIds.item_custom_scolor);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, XClothesSpuColor item) {
        RelativeLayout rl = helper.getView(ViewIdResources.color_checked);
        // The cast needs the color_checked background to be a GradientDrawable. Any other drawable
        // type throws ClassCastException during bind.
        GradientDrawable myGrad = (GradientDrawable) rl.getBackground();

        // Only the first area image is used. A color with a null or empty list clears area_iv on
        // this row.
        if (item.getColorAreaImgs() != null && item.getColorAreaImgs().size() > 0) {
            Glide.with(context).load(item.getColorAreaImgs().get(0).getAreaImg()).into((ImageView) helper.getView(ViewIdResources.area_iv));
        } else {
            // RecyclerView reuses rows, so without this clear a row could keep showing the image
            // of the color it was last bound to.
            Glide.with(context).clear((ImageView) helper.getView(ViewIdResources.area_iv));
        }
    }
}
