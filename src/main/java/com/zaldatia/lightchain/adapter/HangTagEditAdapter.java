/*
 * Binds hang-tag area records. An unchosen area shows its name over a dark rounded background. A
 * chosen area hides both and shows its area image instead. Colour, visibility and image are all
 * reset on each bind to follow the chosen flag.
 */
package com.zaldatia.lightchain.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.model.HangTagSpuInfoModel;
import com.zaldatia.lightchain.utils.GlideUtils;

import java.util.List;

public class HangTagEditAdapter extends BaseQuickAdapter<HangTagSpuInfoModel.AreaListBean, BaseViewHolder> {
    private Context context;

    public HangTagEditAdapter(List<HangTagSpuInfoModel.AreaListBean> data, Context context) {
        super(R.layout.item_spu_area, data);
        this.context = context;
    }

    private int id;
    private int newId;

    @Override
    protected void convert(BaseViewHolder helper, HangTagSpuInfoModel.AreaListBean item) {
        helper.setText(R.id.tvItemSpuArea, item.getTagAreaName());
        ImageView img = (ImageView) helper.findView(R.id.imgBgItemSpuArea);//区域背景
        ImageView img2 = (ImageView) helper.findView(R.id.imgItemSpuArea);//区域图片

        Drawable myGrad = img.getBackground();
        // mutate gives this view its own drawable state, so setting the colour does not recolour
        // other views sharing the same background; the cast requires the background to be a
        // GradientDrawable.
        GradientDrawable gradientDrawable = (GradientDrawable) myGrad.mutate();
        // Chosen: light colour, background and name hidden, and the area image loaded from the
        // network.
        if (item.isChoose()) {
            gradientDrawable.setColor(Color.parseColor("#f7f7f7"));
            helper.setGone(R.id.imgBgItemSpuArea, true);
            helper.setGone(R.id.tvItemSpuArea, true);
            GlideUtils.loadNetPic(context, item.getAreaImg(), img2);
        } else {
            gradientDrawable.setColor(Color.parseColor("#333333"));
            helper.setGone(R.id.imgBgItemSpuArea, false);
            helper.setGone(R.id.tvItemSpuArea, false);
            // Recycled views would otherwise keep the image of a previously chosen area, so it is
            // cleared to transparent.
            img2.setImageResource(R.color.transparent);
        }
    }
}
