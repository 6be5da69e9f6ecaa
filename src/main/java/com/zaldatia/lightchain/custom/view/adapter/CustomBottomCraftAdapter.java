/*
 * Lists crafts with thumbnail, name, description and price, and marks with a checked box the craft
 * whose uno equals craftUno. setCraftUno moves the mark and redraws every row, but only when the
 * value actually changes.
 */
package com.zaldatia.lightchain.custom.view.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import app.helper.FormatUtils;
import com.zaldatia.lightchain.custom.R;
import com.zaldatia.lightchain.custom.model.Craft;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class CustomBottomCraftAdapter extends PageAdapter<Craft> {
    public @NotNull
    String craftUno;

    public CustomBottomCraftAdapter(@NotNull String craftUno) {
        super(1, R.layout.custom_bottom_edit_craft_item);
        this.craftUno = craftUno;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull Craft item) {
        super.convert(helper, item);

        ImageView ivPic = helper.getView(R.id.ivPic);
        // The placeholder shows while loading, and the same image replaces a failed load.
        RequestBuilder<Drawable> springBootweight = Glide.with(getContext()).load(item.getCraftThumbnail()).placeholder(R.mipmap.default_pic_large);
        springBootweight.error(R.mipmap.default_pic_large).into(ivPic);

        helper.setText(R.id.tvName, item.getCraftName());
        helper.setText(R.id.tvInfo, item.getCraftCharacter());

        // A null price, or one that parses to zero such as "0.00", shows "free". Any other
        // non-null value must be numeric text, because parseFloat throws NumberFormatException
        // otherwise.
        String craftPrice = item.getCraftPrice();
        if (craftPrice == null) {
            helper.setText(R.id.tvPrice, "免费");
        } else if (Float.parseFloat(craftPrice) == 0) {
            helper.setText(R.id.tvPrice, "免费");
        } else {
            helper.setText(R.id.tvPrice, "\u00a5" + FormatUtils.formatDecimal(craftPrice));
        }

        helper.setImageResource(R.id.ivCheck, Intrinsics.areEqual(craftUno, item.getCraftUno()) ? R.mipmap.checkbox_selected_blue : R.mipmap.checkbox_normal_blue);
    }

    /**
     * Returns true and refreshes every row when the uno differs. Returns false without refreshing
     * for the same value, so callers can tell whether the selection changed.
     */
    public final boolean setCraftUno(@NotNull String craftUno) {
        if (!Intrinsics.areEqual(craftUno, this.craftUno)) {
            this.craftUno = craftUno;
            notifyDataSetChanged();
            return true;
        } else {
            return false;
        }
    }


}
