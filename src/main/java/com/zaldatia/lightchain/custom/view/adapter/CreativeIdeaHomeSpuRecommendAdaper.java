/*
 * Binds SpuVO items to product cards showing name, minimum order count, color count, price and a
 * resized image, with left padding only on the first card. The layout id comes from the caller, so
 * any layout passed in must hold all these view ids.
 */
package com.zaldatia.lightchain.custom.view.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatia.lightchain.custom.model.spu.SpuVO;

import app.helper.FormatUtils;
import app.helper.ImageLoaderUtils;
import app.res.drawable.ViewIdResources;
import com.scwang.smart.refresh.layout.util.SmartUtil;

/**
 * 商品推荐切换
 * */
public class CreativeIdeaHomeSpuRecommendAdaper extends BaseQuickAdapter<SpuVO, BaseViewHolder> {
    public Context context;

    public CreativeIdeaHomeSpuRecommendAdaper(Context context,int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder holder, SpuVO item) {
        //设置左间距
        holder.itemView.setPadding(0, 0, 0, 0);
        // Padding is cleared above since holders are recycled, so only position 0 gets 18dp on the
        // left.
        if (holder.getAbsoluteAdapterPosition() == 0) {
            holder.itemView.setPadding(SmartUtil.dp2px(18), 0, 0, 0);
        }

        holder.setText(ViewIdResources.spuNameTV,item.getSpuName());
        // For example, a minimum order count of 2 reads 2件起订 and a color count of 5 reads 5种颜色.
        holder.setText(ViewIdResources.orderNumTV,item.getMinOrderCount()+"件起订");
        holder.setText(ViewIdResources.colorTV,item.getSupportColorCount()+"种颜色");
        holder.setText(ViewIdResources.priceTV,"¥"+ FormatUtils.formatDecimal(item.getOnePiecePrice()));
        // The image URL gets a processing query asking for width SmartUtil.dp2px(220) at quality 90.
        ImageLoaderUtils.loadNetImage(context, String.format("%s?x-oss-process=image/resize,w_%d/quality,q_90/interlace,1",item.getSpuImg(), SmartUtil.dp2px(220)), holder.getView(ViewIdResources.spuImg));
    }
}
