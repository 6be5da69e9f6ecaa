/*
 * Binds IdeasAlbumSpuModel cards showing picture, name, minimum order, color count and price. The
 * picture is sized into a square by mode when each holder is created. The one-argument constructor
 * uses item_creative_spu as the layout.
 */
package com.zaldatia.lightchain.custom.view.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.util.AdapterUtilsKt;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import app.helper.FormatUtils;
import com.zaldatia.lightchain.custom.R;
import com.zaldatia.lightchain.custom.model.creative.IdeasAlbumSpuModel;
import app.ui.util.ViewKt;

import org.jetbrains.annotations.NotNull;

public final class CreativeSpuAdapter extends BaseQuickAdapter<IdeasAlbumSpuModel, BaseViewHolder> {

    private static final int MODE_IDEAS_ID_PROJECT = 0;
    private static final int MODE_IDEAS_HOME_UI_MORE = 1;
    private static final int MODE_CREATIVE_PLAN_DETAIL = 2;

    public final int mode;

    public CreativeSpuAdapter(int mode, int layoutResId) {
        super(layoutResId);
        this.mode = mode;
    }

    public CreativeSpuAdapter(int mode) {
        this(mode, R.layout.item_creative_spu);
    }

    @Override
    public @NotNull BaseViewHolder createBaseViewHolder(@NotNull ViewGroup parent, int viewType) {
        View view = AdapterUtilsKt.getItemView(parent, viewType);
        ImageView ivPic = view.findViewById(R.id.ivPic);
        if (ivPic != null) {
            ViewGroup.LayoutParams ivPicLayoutParams = ivPic.getLayoutParams();
            if (ivPicLayoutParams != null) {
                int mode = getMode();
                // Mode 0 gives a 140dp square picture, modes 1 and 2 a 133dp square, and any other
                // mode keeps the layout size. A picture without layout params is skipped.
                if (mode != MODE_IDEAS_ID_PROJECT) {
                    if (mode == MODE_IDEAS_HOME_UI_MORE || mode == MODE_CREATIVE_PLAN_DETAIL) {
                        ivPicLayoutParams.width = ViewKt.dpToPx(parent, 133f);
                        ivPicLayoutParams.height = ViewKt.dpToPx(parent, 133f);
                    }
                } else {
                    ivPicLayoutParams.width = ViewKt.dpToPx(parent, 140f);
                    ivPicLayoutParams.height = ViewKt.dpToPx(parent, 140f);
                }
            }
        }
        return super.createBaseViewHolder(view);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull IdeasAlbumSpuModel item) {
        ImageView ivPic = helper.getView(R.id.ivPic);

        String spuImg = item.getSpuImg();
        // The resize width matches the 133dp display size in pixels, so at density 3 the URL
        // carries w_399. The original image is the thumbnail request, and the placeholder covers
        // the wait.
        String resizeUrl = String.format("%s?x-oss-process=image/resize,w_%d/quality,q_90/interlace,1", spuImg, com.blankj.utilcode.util.ConvertUtils.dp2px(133.0F));
        RequestBuilder<Drawable> placeholder = Glide.with(getContext()).load(resizeUrl).thumbnail(Glide.with(getContext()).load(spuImg));
        RequestBuilder<Drawable> request = placeholder.placeholder(R.mipmap.default_pic_large);
        request.into(ivPic);

        helper.setText(R.id.tvTitle, item.getSpuName()) ;
        // The text suffixes read "pieces minimum order" and "colors". The price gets a ¥ prefix
        // and is formatted by FormatUtils.formatDecimal.
        helper.setText(R.id.tvOrderFrom, item.getMinOrderCount() + "件起订");
        helper.setText(R.id.tvColorCount, item.getSupportColorCount() + "种颜色");
        helper.setText(R.id.tvPrice, "\u00a5" + FormatUtils.formatDecimal(item.getOnePiecePrice()));
    }

    public final int getMode() {
        return mode;
    }
}
