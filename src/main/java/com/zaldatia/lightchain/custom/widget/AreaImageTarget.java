package com.zaldatia.lightchain.custom.widget;

import android.graphics.Bitmap;
import android.widget.RelativeLayout;

import e.c.a.p.j.h_2;
import e.c.a.p.k.d_2;
import e.s.a.b.d.f.b_2;

import java.util.List;

/**
 * Applies a loaded area image, then schedules BlockLayoutTask to build stickers for the blocks.
 */
public class AreaImageTarget extends h_2<Bitmap> {
    public final AreaView areaView;
    public final List blocks;

    public AreaImageTarget(AreaView areaView, List blocks) {
        this.areaView = areaView;
        this.blocks = blocks;
    }

    @Override
    public void b(Bitmap resource, d_2<? super Bitmap> transition) {
        // For portrait images, the width wraps, the height comes from maxSize, and
        // adjustViewBounds keeps the aspect ratio. onImageLoaded fires before the bitmap is set.
        if (resource.getHeight() > resource.getWidth()) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) areaView.areaImageView.getLayoutParams();
            layoutParams.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
            layoutParams.height = b_2.c(areaView.maxSize);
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
