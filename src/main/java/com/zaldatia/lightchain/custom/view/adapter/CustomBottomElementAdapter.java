/*
 * Binds element thumbnails in a bottom panel. An upload entry shows only an upload icon, and other
 * elements show their picture plus a price badge when they have a price. The constructor passes 8
 * and the layout to PageAdapter, and convert runs that superclass's convert first.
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

public final class CustomBottomElementAdapter extends PageAdapter<ElementModel>{

    public CustomBottomElementAdapter() {
        super(8, R.layout.custom_bottom_element_item);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull ElementModel item) {
        super.convert(helper, item);
        // Clearing the request drops any image a recycled holder still shows and stops its pending
        // load, so the upload cell stays blank.
        if (item.isUpload()) {
            helper.setVisible(R.id.ivUpload, true);
            helper.setVisible(R.id.cvPrice, false);
            ImageView ivPic = helper.getView(R.id.ivPic);
            Glide.with(getContext()).clear(ivPic);
        } else {
            helper.setVisible(R.id.ivUpload, false);
            ImageView ivPic = helper.getView(R.id.ivPic);
            RequestBuilder<Drawable> springBootweight = Glide.with(getContext()).load(item.getEleThumbnailImg()).placeholder(R.mipmap.default_pic_large);
            springBootweight.error(R.mipmap.default_pic_large).into(ivPic);

            // The badge stays hidden for a null price or one that parses to zero, such as "0".
            // Other values must be numeric, or parseFloat throws.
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
}
