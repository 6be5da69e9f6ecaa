/*
 * Binds the labels of an attention-detail image source, one per row: a business image loaded by
 * URL, the business name and the price.
 */
package com.zaldatia.lightchain.designer.view.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatia.lightchain.base.model.AttentionDetailModel;

import app.helper.FormatUtils;
import app.helper.ImageLoaderUtils;
import app.res.LayoutIds;
import app.res.ViewIds;

public class LabelAdapter extends BaseQuickAdapter<AttentionDetailModel.ImageSourceBean.LabelCollBean, BaseViewHolder> {

    public Context context;

    public LabelAdapter(Context context) {
        super(LayoutIds.item_label_detail);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, AttentionDetailModel.ImageSourceBean.LabelCollBean item) {
        ImageView imgLabel = (ImageView) helper.findView(ViewIds.imgLabel);
        ImageLoaderUtils.loadUrlImage(context, item.getBizImgUrl(),imgLabel);
        helper.setText(ViewIds.tvLabelName,item.getBizName());
        // The price is turned into text by concatenation before FormatUtils.formatDecimal sees it,
        // then prefixed with the yuan sign; a price of 12.5 is passed on as "12.5".
        helper.setText(ViewIds.tvLabelPrice,"¥" + FormatUtils.formatDecimal(item.getBizPrice() + ""));
    }
}
