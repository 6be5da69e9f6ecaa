/*
 * Binds IdeasHomeElementModel items to material cards: a title, a resized image, a collect
 * checkbox with its count and a nested tag list. The payload convert reads an int status from the
 * first payload. With status 1 it sets a favorite or unfavorite animation background that matches
 * the collect flag; otherwise it restores the static mark. Both converts rewrite the collect count
 * text.
 */
package com.zaldatia.lightchain.custom.view.adapter;

import android.content.Context;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatia.lightchain.base.view.adapter.TagAdaper;
import com.zaldatia.lightchain.base.widget.TipsLayoutManager;
import com.zaldatia.lightchain.custom.model.creative.IdeasHomeElementModel;
import com.zaldatia.xlibrary.utils.MyItemDecoration;

import app.helper.ImageLoaderUtils;
import app.res.drawable.DrawableResources;
import app.res.drawable.LayoutIds;
import app.res.drawable.ViewIdResources;
import com.scwang.smart.refresh.layout.util.SmartUtil;

import java.util.List;

public class CreativeIdeaHomeMaterialImageAdaper extends BaseQuickAdapter<IdeasHomeElementModel, BaseViewHolder> {
    public Context context;
    public CreativeIdeaHomeMaterialImageAdaper(Context context) {
        super(LayoutIds.item_creative_idea_home_material_image);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, IdeasHomeElementModel item) {

        helper.setText(ViewIdResources.titleTV,item.getEleName());

        // The image URL gets a processing query asking for width SmartUtil.dp2px(80), quality 90 and
        // interlacing.
        ImageLoaderUtils.loadUrlImage(context, String.format("%s?x-oss-process=image/resize,w_%d/quality,q_90/interlace,1",item.getEleImg(), SmartUtil.dp2px(80)), helper.getView(ViewIdResources.eleImg));

        CheckBox isCollect = helper.getView(ViewIdResources.isCollect);
        // The static mark is restored on each full bind so an animation background from a payload
        // update does not stay on a recycled card.
        isCollect.setBackgroundResource(DrawableResources.creative_idea_home_material_image_mark);

        // isCollect 0 leaves the box unchecked; any other value checks it.
        if(item.isCollect() == 0){
            isCollect.setChecked(false);
        }else{
            isCollect.setChecked(true);
        }
        helper.setText(ViewIdResources.totalCollectCountTV,item.getTotalCollectCount()+"收藏");

        RecyclerView tagList = helper.getView(ViewIdResources.tagList);
        tagList.setLayoutManager(new TipsLayoutManager());
        // The decoration is added only when none exists, because decorations pile up across
        // rebinds of the same list.
        if(tagList.getItemDecorationCount()==0){
            MyItemDecoration myItemDecoration = new MyItemDecoration(context, 4, 0);
            tagList.addItemDecoration(myItemDecoration);
        }
        // A new tag adapter is built on each bind and filled from the item's label list.
        BaseQuickAdapter<String, BaseViewHolder> tagAdaper = new TagAdaper(LayoutIds.item_custom_tag);
        tagAdaper.setList(item.getLabelColl());
        tagList.setAdapter(tagAdaper);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, IdeasHomeElementModel item, @NonNull List<?> payloads) {

        CheckBox isCollect = holder.getView(ViewIdResources.isCollect);
        // Empty payloads leave the checkbox as is, and only the count text below is rewritten.
        if(payloads.size()>0){
            // The first payload must be an Integer for this cast.
            int status = (int)payloads.get(0);
            isCollect.setBackgroundResource(DrawableResources.creative_idea_home_material_image_mark);
            if(item.isCollect() == 0){
                isCollect.setChecked(false);
                if(status==1){
                    isCollect.setBackgroundResource(DrawableResources.animation_unfavorite);
                }
            }else{
                isCollect.setChecked(true);
                if(status==1){
                    isCollect.setBackgroundResource(DrawableResources.animation_favorite);
                }
            }
        }
        holder.setText(ViewIdResources.totalCollectCountTV,item.getTotalCollectCount()+"收藏");
    }
}
