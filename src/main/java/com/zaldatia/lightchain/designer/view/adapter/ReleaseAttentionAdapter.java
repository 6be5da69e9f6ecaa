/*
 * Shows the picked images of a post being composed as tiles. Each image is loaded from its local
 * path with Glide, and the tile is resized to a fixed 88dp square once the bitmap is ready. Every
 * tile shows its close icon. The first-image badge depends on the item count and the holder's
 * adapter position. context is a public field that must be set before any row is bound, because
 * each load starts from Glide.with(context).
 */
package com.zaldatia.lightchain.designer.view.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatia.lightchain.base.widget.RoundImageView;
import com.zaldatia.lightchain.designer.model.bean.ReleaseAttentionBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.module.DraggableModule;
import app.res.DrawableIds2;
import app.res.ViewIds;

public class ReleaseAttentionAdapter extends BaseQuickAdapter<ReleaseAttentionBean.ImgsBean, BaseViewHolder> implements DraggableModule {

    public Context context;

    @Override
    public void convert(BaseViewHolder helper, ReleaseAttentionBean.ImgsBean item) {
        // As in PicMgrAdapter, the second option set replaces the first's no-disk-cache setting
        // with ALL and adds fit-centre with 5dp rounded corners.
        com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions()
                .fitCenter()
                .error(DrawableIds2.icon_head_view)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        RoundedCorners transform = new RoundedCorners(com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(5F));
        com.bumptech.glide.request.RequestOptions options2 = new com.bumptech.glide.request.RequestOptions()
                .transform(new FitCenter(), transform)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false);
        RoundImageView imageView = (RoundImageView) helper.itemView.findViewById(ViewIds.imgPic);
        // A final reference is kept so the anonymous target below resizes and fills this exact
        // view.
        final RoundImageView finalImageView = imageView;
        // without a local image, the placeholder drawable is loaded instead
        Glide.with(context).asBitmap().load(item.getImgLocalUrl() == null ? Integer.valueOf(DrawableIds2.icon_head_view) : item.getImgLocalUrl())
                .apply(options).apply(options2).into(new com.bumptech.glide.request.target.BitmapImageViewTarget(finalImageView) {
            // The 88 × 88 size is applied only once the bitmap arrives, and the bitmap is set
            // directly in this callback.
            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                // dp2px converts 88dp to pixels for the current screen, so the tile has the same
                // physical size on every device.
                int height = com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(88F);
                int width = com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(88F);

                ViewGroup.LayoutParams params = finalImageView.getLayoutParams();
                params.height = height;
                params.width = width;
                finalImageView.setLayoutParams(params);
                finalImageView.setImageBitmap(bitmap);
            }
        });

        // The close icon is made visible on every row, and no per-item flag is consulted, unlike
        // PicMgrAdapter.
        helper.setVisible(ViewIds.imgClose, true);
        // Unlike PicMgrAdapter, the badge is tied to adapter position 1 and shown only when more
        // than two items are held; with three items, the row at position 1 gets it.
        if (getItemCount() > 2 && helper.getAdapterPosition() == 1) {
            helper.itemView.findViewById(ViewIds.imgFirstLogo).setVisibility(View.VISIBLE);
        } else {
            helper.itemView.findViewById(ViewIds.imgFirstLogo).setVisibility(View.GONE);
        }

    }

    @Override
    public com.chad.library.adapter.base.module.BaseDraggableModule addDraggableModule(BaseQuickAdapter<?, ?> adapter) {
        return null;
    }

    /**
     * Being protected, this constructor can only be called from subclasses or code in the same
     * package, and it passes 0 as the layout id.
     */
    protected ReleaseAttentionAdapter() {
        super(0);
    }
}
