/*
 * Shows image URLs as small thumbnails, requested at 100x100, cropped to fill and rounded by 5
 * pixels. A failed load falls back to the designer_add image. The delete icon is hidden on the row
 * at adapter position 0 and shown on every other row.
 */
package com.zaldatia.lightchain.view.chain.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatia.lightchain.R;

public class DesignerImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    Context mContext;

    public DesignerImageAdapter(Context context) {
        super(R.layout.item_designer_image);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String imageUrl) {
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(5))
                .override(100,100);
        // The transform() call sets center-crop followed by 5px corners in place of the rounding
        // from the options. The 100x100 size from the options still applies.
        Glide.with(mContext).load(imageUrl)
                .apply(options)
                .error(R.mipmap.designer_add)
                .transform(new MultiTransformation<Bitmap>(new CenterCrop(), new RoundedCorners(5)))
                .into((ImageView) baseViewHolder.getView(R.id.image_iv));
        if (baseViewHolder.getAdapterPosition() == 0){
            baseViewHolder.setGone(R.id.delete_iv,true);
        }else {
            baseViewHolder.setGone(R.id.delete_iv,false);
        }
    }
}
