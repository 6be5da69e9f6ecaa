/*
 * Shows a list of image URLs, each drawn at a fixed 345dp width with a height that keeps the
 * bitmap's aspect ratio. Each bind first cancels the last Glide request made for the recycled row.
 * It then loads the URL as a bitmap into a custom target and stores that target in the ImageView's
 * tag under the image_iv key. When the bitmap arrives, the target resizes the view and sets the
 * image; when the request is cleared, it shows the placeholder.
 */
package com.zaldatia.lightchain.view.chain.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.util.SmartUtil;
import com.zaldatia.lightchain.R;

public class ArticleImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    Context mContext;

    public ArticleImageAdapter(Context context) {
        super(R.layout.item_arcticle_image);
        this.mContext = context;
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, String imageUrl) {
        // A failed load shows ic_vector. The memory cache stays on, and the disk cache keeps the
        // decoded, transformed resource rather than the original download.
        RequestOptions options = new RequestOptions()
                .fitCenter()
                .error(R.mipmap.ic_vector)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        ImageView imageIv = (ImageView) baseViewHolder.itemView.findViewById(R.id.image_iv);
        // The keyed tag holds the target from this view's last bind. Clearing it stops a slow
        // earlier load from writing an old item's bitmap into a recycled row.
        Object previous = imageIv.getTag(R.id.image_iv);
        if (previous instanceof SimpleTarget) {
            Glide.with(mContext).clear((SimpleTarget<?>) previous);
        }
        // The returned target is stored under the same key read above, so the next bind of this
        // holder can cancel it.
        imageIv.setTag(R.id.image_iv, Glide.with(mContext)
                .asBitmap()
                .fitCenter()
                .load(imageUrl)
                .apply(options)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // Layout params are recomputed on every load because a recycled row still
                        // carries the height set for its previous image.
                        ViewGroup.LayoutParams layoutParams = baseViewHolder.itemView.findViewById(R.id.image_iv).getLayoutParams();
                        // The float cast keeps the ratio from truncating to 0 in integer division.
                        // For example, a 1000x500 bitmap gives a height of 0.5 * dp2px(345).
                        layoutParams.height = (int) (resource.getHeight()/ (float)resource.getWidth()* SmartUtil.dp2px(345));
                        layoutParams.width = SmartUtil.dp2px(345);
                        baseViewHolder.itemView.findViewById(R.id.image_iv).setLayoutParams(layoutParams);
                        ((ImageView)baseViewHolder.itemView.findViewById(R.id.image_iv)).setImageBitmap(resource);
                    }

                    // Called when Glide clears this request, including through the clear() call
                    // above on the next bind.
                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                        ((ImageView)baseViewHolder.itemView.findViewById(R.id.image_iv)).setImageDrawable(placeholder);
                    }
                }));
    }
}
