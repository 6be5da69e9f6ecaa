/*
 * Binds DiyPacketsElesModel items to element thumbnails, whose background marks the selected one.
 * The full convert loads the thumbnail and sets the background. The payload convert sets only the
 * background, so a selection change sent with a payload moves the highlight without reloading the
 * image.
 */
package com.zaldatia.lightchain.custom.view.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatia.lightchain.custom.model.creative.DiyPacketsElesModel;

import app.helper.ImageLoaderUtils;
import app.res.drawable.DrawableResources;
import app.res.drawable.LayoutIds;
import app.res.drawable.ViewIdResources;
import com.scwang.smart.refresh.layout.util.SmartUtil;

import java.util.List;

/**
 * 创意构思顶部推荐元素适配器
 * */
public class CreativeIdeaTopEleAdaper extends BaseQuickAdapter<DiyPacketsElesModel, BaseViewHolder> {
    public Context context;
    public CreativeIdeaTopEleAdaper(Context context) {
        super(LayoutIds.item_creative_idea_home_top_clothes_material);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, DiyPacketsElesModel item) {
        // The thumbnail URL gets a processing query for width SmartUtil.dp2px(54) at quality 90.
        ImageLoaderUtils.loadUrlImage(context, String.format("%s?x-oss-process=image/resize,w_%d/quality,q_90/interlace,1",item.getEleThumbnail(), SmartUtil.dp2px(54)), helper.getView(ViewIdResources.eleIV));

        // Only a selected value of 1 gets the highlighted background; every other value gets the
        // plain one.
        if(item.getSelected() == 1){
            helper.setBackgroundResource(ViewIdResources.eleLL,DrawableResources.creative_idea_home_top_clothes_material_selected_bg);
        }else{
            helper.setBackgroundResource(ViewIdResources.eleLL,DrawableResources.creative_idea_home_top_clothes_material_bg);
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, DiyPacketsElesModel item, @NonNull List<?> payloads) {
        // Uses the same test as the full bind so both paths show the same highlight for a given
        // item.
        if(item.getSelected()==1){
            holder.setBackgroundResource(ViewIdResources.eleLL,DrawableResources.creative_idea_home_top_clothes_material_selected_bg);
        }else{
            holder.setBackgroundResource(ViewIdResources.eleLL,DrawableResources.creative_idea_home_top_clothes_material_bg);
        }
    }
}
