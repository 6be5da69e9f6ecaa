/*
 * Binds IdeasAlbumBasicModel items to album cards with a name and a center-cropped cover, giving
 * only the first card extra left padding. If the resized cover URL fails, Glide runs the error
 * request, which loads the plain cover URL instead.
 */
package com.zaldatia.lightchain.custom.view.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatia.lightchain.custom.model.creative.IdeasAlbumBasicModel;

import com.bumptech.glide.Glide;
import app.res.drawable.LayoutIds;
import app.res.drawable.ViewIdResources;

/**
 * 创意构思-元素大师-推荐
 * */
public class CreativeIdeaHomeMaterialRecommendAdaper extends BaseQuickAdapter<IdeasAlbumBasicModel, BaseViewHolder> {
    public Context context;
    public CreativeIdeaHomeMaterialRecommendAdaper(Context context) {
        super(LayoutIds.item_creative_idea_home_material_recommend);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder holder, IdeasAlbumBasicModel item) {

        //设置左间距
        holder.itemView.setPadding(0, 0, 0, 0);
        // Padding is cleared above because holders are recycled, so only position 0 ends up with
        // 18dp on the left.
        if (holder.getAbsoluteAdapterPosition() == 0) {
            holder.itemView.setPadding(com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(18), 0, 0, 0);
        }
        holder.setText(ViewIdResources.albumName,item.getAlbumName());
        // The cover URL gets a processing query for width SmartUtil.dp2px(220) at quality 90. The plain
        // cover URL is also passed along in the same chain.
        Glide.with(context)
                .load(String.format("%s?x-oss-process=image/resize,w_%d/quality,q_90/interlace,1", item.getAlbumCover(), com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(220)))
                .centerCrop()
                .error(Glide.with(context).load(item.getAlbumCover()))
                .into((ImageView) holder.getView(ViewIdResources.albumCover));
    }
}
