package com.zaldatia.lightchain.custom.widget;

import android.graphics.Bitmap;
import android.widget.RelativeLayout;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.List;
import com.scwang.smart.refresh.layout.util.SmartUtil;

/**
 * Applies a loaded area image, then schedules BlockLayoutTask to build stickers for the blocks.
 */
public class AreaImageTarget extends SimpleTarget<Bitmap> {
    public final AreaView areaView;
    public final List blocks;

    public AreaImageTarget(AreaView areaView, List blocks) {
        this.areaView = areaView;
        this.blocks = blocks;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        // For portrait images, the width wraps, the height comes from maxSize, and
        // adjustViewBounds keeps the aspect ratio. onImageLoaded fires before the bitmap is set.
        if (resource.getHeight() > resource.getWidth()) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) areaView.areaImageView.getLayoutParams();
            layoutParams.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
            layoutParams.height = SmartUtil.dp2px(areaView.maxSize);
            areaView.areaImageView.setLayoutParams(layoutParams);
            areaView.areaImageView.setAdjustViewBounds(true);
        }
        if (areaView.stickerListener != null) {
            areaView.stickerListener.onImageLoaded(areaView);
        }
        areaView.areaImageView.setImageBitmap(resource);
        // The 500 ms delay lets layout apply the new bitmap before the displayed size is read.
        areaView.areaImageView.postDelayed(new BlockLayoutTask(this), 500);
    }

}
