/*
 * Binds each SaleCommodityListModel into a small label with its thumbnail, its name, and its
 * lowest price passed straight to FormatUtils.formatDecimal and prefixed with the yuan sign.
 */
package com.zaldatia.lightchain.designer.view.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatia.lightchain.base.model.SaleCommodityListModel;

import app.helper.FormatUtils;
import app.helper.ImageLoaderUtils;
import app.res.LayoutIds;
import app.res.ViewIds;

/**
 * 代表的商品标签图片adapter
 */
public class CommodityLabelAdapter extends BaseQuickAdapter<SaleCommodityListModel, BaseViewHolder> {

    public Context context;

    public CommodityLabelAdapter(Context context) {
        super(LayoutIds.item_commodity_label);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder holder, SaleCommodityListModel saleCommodityListModel) {
        // The image is loaded through ImageLoaderUtils with the context held from construction,
        // not through a direct Glide call as in the other adapters here.
        ImageView img_commodityPic = holder.findView(ViewIds.imgCommodityPic);
        //商品图片
        ImageLoaderUtils.loadUrlImage(context, saleCommodityListModel.getGoodsSpuThumbnail(), img_commodityPic);
        holder.setText(ViewIds.tvCommodityName, saleCommodityListModel.getGoodsSpuName());
        holder.setText(ViewIds.tvCommodityPrice, "¥" + FormatUtils.formatDecimal(saleCommodityListModel.getLowestPrice()));
    }
}
