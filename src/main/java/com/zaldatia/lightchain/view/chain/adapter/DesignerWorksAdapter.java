/*
 * Binds designs into cards with an image, name, price, introduction, support count and support
 * button. The full convert also loads the image with Glide, scaled to fit inside the view. The
 * payload convert repeats everything except the image, so a partial refresh does not reload it.
 * Both converts hide the support button on designs owned by the logged-in user.
 */
package com.zaldatia.lightchain.view.chain.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.model.DesignModel;
import com.zaldatia.lightchain.utils.UserUtils;

import java.util.List;

public class DesignerWorksAdapter extends BaseQuickAdapter<DesignModel, BaseViewHolder> {
    Context mContext;
    public DesignerWorksAdapter(Context context){
        super(R.layout.item_designer_works);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DesignModel designModel) {
        Glide.with(mContext)
                .load(designModel.getImgPath())
                .centerInside()
                .into((ImageView) baseViewHolder.findView(R.id.image_iv));
        // The price is prefixed with ￥, and the count is wrapped in text; for example, 7 gives
        // 已7人支持.
        baseViewHolder.setText(R.id.name_tv,designModel.getName())
                .setText(R.id.price_tv,"￥"+designModel.getPrice())
                .setText(R.id.introduction_tv,designModel.getIntroduction())
                .setText(R.id.count_tv,"已"+designModel.getLikeCount()+"人支持");
        // Only an isLike of 0 shows the dark support button, and any other value shows the grey
        // already-supported state.
        if (designModel.getIsLike() == 0){
            baseViewHolder.setText(R.id.like_btn,"支持生产");
            baseViewHolder.setBackgroundColor(R.id.like_btn,
                    Color.parseColor("#282828"));
        }else {
            baseViewHolder.setText(R.id.like_btn,"已支持生产");
            baseViewHolder.setBackgroundColor(R.id.like_btn,
                    Color.parseColor("#919699"));
        }
        // Needs a logged-in user with a non-null id. setGone(true) hides the button on the user's
        // own design.
        if (UserUtils.getLoginUser().getId().equals(designModel.getCustomerId())){
            baseViewHolder.setGone(R.id.like_btn,true);
        }else {
            baseViewHolder.setGone(R.id.like_btn,false);
        }

    }

    /**
     * Used for partial updates that carry a payload, and it leaves the image as the full convert
     * bound it.
     */
    @Override
    protected void convert(BaseViewHolder holder, DesignModel item, List<?> payloads) {
        super.convert(holder, item, payloads);
        holder.setText(R.id.name_tv,item.getName())
                .setText(R.id.price_tv,"￥"+item.getPrice())
                .setText(R.id.introduction_tv,item.getIntroduction())
                .setText(R.id.count_tv,"已"+item.getLikeCount()+"人支持");
        if (item.getIsLike() == 0){
            holder.setText(R.id.like_btn,"支持生产");
            holder.setBackgroundColor(R.id.like_btn,
                    Color.parseColor("#282828"));
        }else {
            holder.setText(R.id.like_btn,"已支持生产");
            holder.setBackgroundColor(R.id.like_btn,
                    Color.parseColor("#919699"));
        }
        if (UserUtils.getLoginUser().getId().equals(item.getCustomerId())){
            holder.setGone(R.id.like_btn,true);
        }else {
            holder.setGone(R.id.like_btn,false);
        }
    }
}
