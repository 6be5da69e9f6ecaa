/*
 * Binds each CommodityModel into a card with a thumbnail loaded directly through Glide, plus the
 * name, the lowest price and the sales count.
 */
package com.zaldatia.lightchain.designer.view.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatia.lightchain.designer.model.bean.CommodityModel;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import app.helper.FormatUtils;
import app.res.DrawableIds2;
import app.res.LayoutIds;
import app.res.ViewIds;

/**
 * 销售商品adapter
 */
public class CommodityAdapter extends BaseQuickAdapter<CommodityModel, BaseViewHolder> {

    public Context context;

    public CommodityAdapter(Context context) {
        super(LayoutIds.item_sale_commodity);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder holder, CommodityModel commodityModel) {
        // The thumbnail URL gets a query appended that asks for a resize to a width computed from
        // the screen width, quality 90 and interlacing. The same drawable is shown while loading.
        ImageView img_pic = holder.findView(ViewIds.imgPic);
        //按半个屏幕宽度请求缩放后的商品图片
        Glide.with(context).load(String.format("%s?x-oss-process=image/resize,w_%d/quality,q_90/interlace,1", commodityModel.getGoodsSpuThumbnail(),
                ConvertUtils.dp2px(ScreenUtils.getScreenWidth() / 2)))
                .placeholder(DrawableIds2.default_pic_large_180)
                .error(DrawableIds2.default_pic_large_180)//图片加载失败 使用占位图
                .into(img_pic);
        //名称
        holder.setText(ViewIds.tvName, commodityModel.getGoodsSpuName());
        // The price is turned into a string before formatting and then prefixed with the yuan
        // sign. The sales line reads 已售N件, with N taken as-is from getShowSalesVolume.
        holder.setText(ViewIds.tvPrice, "¥" + FormatUtils.formatDecimal("" + commodityModel.getLowestPrice()));
        holder.setText(ViewIds.tvSaleCount, "已售" + commodityModel.getShowSalesVolume() + "件");
    }
}
