/*
 * Binds custom programme items into `item_m_custom` rows. Each row shows the programme name and an
 * image loaded as a bitmap through Glide. When the bitmap arrives, the image view is resized to a
 * fixed 130dp width and a height that keeps the bitmap's aspect ratio. The model stored as a tag
 * on the image view lets the async callback see whether the row still shows the same item.
 */
package com.zaldatia.lightchain.view.mine.adapter;

import android.content.Context;
import android.graphics.Bitmap;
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
import com.zaldatia.lightchain.beans.CustomIZedProgrammeDTOBean;

public class MCustomAdapter extends BaseQuickAdapter<CustomIZedProgrammeDTOBean, BaseViewHolder> {
    Context mContext;

    public MCustomAdapter(Context context) {
        super(R.layout.item_m_custom);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CustomIZedProgrammeDTOBean model) {
        // Errors fall back to the vector mipmap, the memory cache stays on, and only the decoded
        // resource is cached on disk.
        RequestOptions options = new RequestOptions()
                .fitCenter()
                .error(R.mipmap.ic_vector)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        // The tag records which model this holder was last bound to. A recycled holder gets a new
        // model here before an older load completes.
        baseViewHolder.itemView.findViewById(R.id.image_iv).setTag(R.id.image_iv, model);
        Glide.with(mContext)
                .asBitmap()
                .load(model.getProgrammeImgPath())
                .apply(options)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // If the holder has since been bound to another item, this bitmap belongs
                        // to a different row, so it is dropped instead of overwriting the current
                        // image.
                        if (baseViewHolder.itemView.findViewById(R.id.image_iv).getTag(R.id.image_iv) != model) {
                            return;
                        }
                        ViewGroup.LayoutParams params = baseViewHolder.itemView.findViewById(R.id.image_iv).getLayoutParams();
                        // Height scales with the bitmap's height-to-width ratio. For example, a
                        // 400×300 bitmap gives 0.75, and at 2x density 130dp is 260px, so the
                        // height becomes 195px. The float cast stops integer division from
                        // truncating the ratio to 0.
                        params.height = (int) ((resource.getHeight() / (float) resource.getWidth()) * SmartUtil.dp2px(130f));
                        params.width = SmartUtil.dp2px(130f);
                        baseViewHolder.itemView.findViewById(R.id.image_iv).setLayoutParams(params);
                        ((ImageView) baseViewHolder.itemView.findViewById(R.id.image_iv)).setImageBitmap(resource);
                    }
                });
        // The name is set right away, without waiting for the image load.
        baseViewHolder.setText(R.id.name_tv, model.getProgrammeName());
    }
}
