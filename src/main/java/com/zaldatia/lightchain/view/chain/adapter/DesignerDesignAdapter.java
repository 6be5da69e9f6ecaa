/*
 * Shows a paged list of designs as cards with an image, name, price, support count and support
 * button. The full convert loads the image into a custom Glide target that sizes the view to 170dp
 * wide, keeping the bitmap's aspect ratio. It stores that target in the ImageView's keyed tag so
 * the next bind can cancel it. The payload convert redraws only the text, the button and the
 * visibility, leaving the image untouched during partial refreshes. Both converts read the
 * logged-in user and the isShowLikeCount flag set by the host.
 */
package com.zaldatia.lightchain.view.chain.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.util.SmartUtil;
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.model.DesignModel;
import com.zaldatia.lightchain.utils.UserUtils;

import java.util.List;

/**
 * LoadMoreModule turns on the base adapter's load-more support for paging.
 */
public class DesignerDesignAdapter extends BaseQuickAdapter<DesignModel, BaseViewHolder> implements LoadMoreModule {
    Context mContext;
    /**
     * When false, count_tv is hidden on every row regardless of ownership. A change through the
     * setter takes effect only on rows bound afterward.
     */
    boolean isShowLikeCount = true;

    public DesignerDesignAdapter(Context mContext) {
        super(R.layout.item_designer_designe);
        this.mContext = mContext;
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, final DesignModel designModel) {
        RequestOptions options = new RequestOptions()
                .fitCenter()
                .error(R.mipmap.ic_vector)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        ImageView imgPath_iv = (ImageView) baseViewHolder.itemView.findViewById(R.id.imgPath_iv);
        // The tag keyed by imgPath_iv holds the target from this holder's last bind. Clearing it
        // keeps a late bitmap for the old item out of the recycled row.
        Object previousTarget = imgPath_iv.getTag(R.id.imgPath_iv);
        if (previousTarget instanceof SimpleTarget) {
            Glide.with(mContext).clear((SimpleTarget<?>) previousTarget);
        }
        SimpleTarget<Bitmap> target = Glide.with(mContext)
                .asBitmap()
                .load(designModel.getImgPath())
                .apply(options)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // Width is fixed at 170dp and height follows the bitmap's ratio; for
                        // example, an 800x1200 bitmap gives a height of 1.5 * dp2px(170). The
                        // float cast stops the ratio from truncating to a whole number.
                        ViewGroup.LayoutParams layoutParams = baseViewHolder.itemView.findViewById(R.id.imgPath_iv).getLayoutParams();
                        layoutParams.height = (int) (resource.getHeight()/ (float)resource.getWidth()*SmartUtil.dp2px(170));
                        layoutParams.width = SmartUtil.dp2px(170);
                        baseViewHolder.itemView.findViewById(R.id.imgPath_iv).setLayoutParams(layoutParams);
                        ((ImageView)baseViewHolder.itemView.findViewById(R.id.imgPath_iv)).setImageBitmap(resource);
                    }

                    // Fires when the request is cleared, for example by the clear() at the start
                    // of the next bind.
                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                        ((ImageView)baseViewHolder.itemView.findViewById(R.id.imgPath_iv)).setImageDrawable(placeholder);
                    }
                });
        // The target is stored under the same key read above, so the following bind can cancel
        // this load.
        imgPath_iv.setTag(R.id.imgPath_iv, target);
        baseViewHolder.setText(R.id.name_tv,designModel.getName())
                .setText(R.id.price_tv,"￥" + designModel.getPrice())
                .setText(R.id.count_tv,designModel.getLikeCount() +"人已支持生产");
        // An isLike of 1 shows the grey already-supported button, and any other value shows the
        // dark support button.
        if (designModel.getIsLike() == 1){
            baseViewHolder.setText(R.id.like_btn, "已支持生产");
            baseViewHolder.setBackgroundColor(R.id.like_btn, Color.parseColor("#919699"));
        }else {
            baseViewHolder.setText(R.id.like_btn, "支持生产");
            baseViewHolder.setBackgroundColor(R.id.like_btn, Color.parseColor("#282828"));
        }
        // Requires a logged-in user. On the user's own design, the support button is hidden and
        // the count is shown; on any other design, it is the reverse.
        if (UserUtils.getLoginUser().getId().equals(designModel.getCustomerId())){
            baseViewHolder.setGone(R.id.like_btn,true)
                    .setGone(R.id.count_tv,false);
        }else {
            baseViewHolder.setGone(R.id.like_btn,false)
                    .setGone(R.id.count_tv,true);
        }
        // This last call decides count_tv's visibility and overrides the ownership branch above.
        // With the flag true the count always shows, and with it false it never does.
        baseViewHolder.setGone(R.id.count_tv,!isShowLikeCount);
    }

    public void setShowLikeCount(boolean showLikeCount) {
        isShowLikeCount = showLikeCount;
    }

    /**
     * Called for partial updates that carry a payload. It repeats the text and button binding of
     * the full convert but skips the image load, so the picture is not reloaded or resized.
     */
    @Override
    protected void convert(BaseViewHolder holder, DesignModel item, List<?> payloads) {
        super.convert(holder, item, payloads);
        holder.setText(R.id.name_tv,item.getName())
                .setText(R.id.price_tv,"￥" + item.getPrice())
                .setText(R.id.count_tv,item.getLikeCount() +"人已支持生产");
        if (item.getIsLike() == 1){
            holder.setText(R.id.like_btn, "已支持生产");
            holder.setBackgroundColor(R.id.like_btn, Color.parseColor("#919699"));
        }else {
            holder.setText(R.id.like_btn, "支持生产");
            holder.setBackgroundColor(R.id.like_btn, Color.parseColor("#282828"));
        }
        if (UserUtils.getLoginUser().getId().equals(item.getCustomerId())){
            holder.setGone(R.id.like_btn,true)
                    .setGone(R.id.count_tv,false);
        }else {
            holder.setGone(R.id.like_btn,false)
                    .setGone(R.id.count_tv,true);
        }
        // As in the full convert, isShowLikeCount alone decides count_tv.
        holder.setGone(R.id.count_tv,!isShowLikeCount);
    }
}
