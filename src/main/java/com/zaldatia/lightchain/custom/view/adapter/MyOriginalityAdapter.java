/*
 * Binds the user's originality works on top of PageAdapter, filling in the thumbnail, the work and
 * product names, the creation time and a sold-out marker. The parent convert runs first, and then
 * this class sets its own fields.
 */
package com.zaldatia.lightchain.custom.view.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatia.lightchain.custom.R;
import com.zaldatia.lightchain.custom.model.Originality;

import org.jetbrains.annotations.NotNull;

public final class MyOriginalityAdapter extends PageAdapter<Originality> {

    public MyOriginalityAdapter() {
        super(1, R.layout.my_originality_list_item);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull Originality item) {
        super.convert(holder, item);
        ImageView iv = holder.getView(R.id.ivPic);
        // The placeholder and the error image are the same default, so a missing thumbnail still
        // shows a picture.
        com.bumptech.glide.Glide.with(getContext())
                .load(item.getSpuThumbnail())
                .placeholder(R.mipmap.default_pic_large)
                .error(R.mipmap.default_pic_large)
                .into(iv);
        holder.setText(R.id.tvOriginalityName, item.getOgName());
        holder.setText(R.id.tvSpuName, item.getSpuName());
        // The create time is shown as given, followed by the label.
        holder.setText(R.id.tvTime, String.valueOf("" + item.getCreateTime() + " 创作"));

        // Anything other than the exact string "1", including null, counts as sold out; that shows
        // the marker and grays both the work name and the product name.
        boolean soldOut = !"1".equals(item.getClothesSpuStatus());

        holder.setVisible(R.id.tvSoldOut, soldOut);

        int titleColor = Color.parseColor(soldOut ? "#BABBBC": "#171818");
        holder.setTextColor(R.id.tvOriginalityName, titleColor);

        int subTitleColor = Color.parseColor(soldOut ? "#BABBBC" : "#575A5C");
        holder.setTextColor(R.id.tvSpuName, subTitleColor);
    }
}
