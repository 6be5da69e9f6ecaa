/*
 * Binds element materials with thumbnail, name, material type and a price badge, and has no upload
 * entry. The constructor passes 6 and the caller's layout to PageAdapter, and convert runs that
 * superclass's convert first.
 */
package com.zaldatia.lightchain.custom.view.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import app.helper.FormatUtils;
import com.zaldatia.lightchain.custom.R;
import com.zaldatia.lightchain.custom.model.creative.ElementModel;

import org.jetbrains.annotations.NotNull;

public final class CustomBottomElementMaterialAdapter extends PageAdapter<ElementModel> {

    public CustomBottomElementMaterialAdapter(int layoutResId) {
        super(6, layoutResId);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull ElementModel item) {
        super.convert(helper, item);

        ImageView ivPic = helper.getView(R.id.ivPic);
        // The placeholder covers both loading and a failed load.
        RequestBuilder<Drawable> springBootweight = Glide.with(getContext()).load(item.getEleThumbnailImg()).placeholder(R.mipmap.default_pic_large);
        springBootweight.error(R.mipmap.default_pic_large).into(ivPic);

        helper.setText(R.id.tvName, item.getEleName());
        helper.setText(R.id.tvType, item.getMaterialType());

        // A null or zero price hides the badge, while "12.5" shows ¥ followed by FormatUtils'
        // formatting of it. Non-numeric text makes parseFloat throw.
        String elePrice = item.getElePrice();
        if (elePrice == null) {
            helper.setVisible(R.id.cvPrice, false);
        } else if (Float.parseFloat(elePrice) == 0) {
            helper.setVisible(R.id.cvPrice, false);
        } else {
            helper.setVisible(R.id.cvPrice, true);
            helper.setText(R.id.tvPrice, "\u00a5" + FormatUtils.formatDecimal(elePrice));
        }
    }
}
