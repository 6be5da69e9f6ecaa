/*
 * Binds hang-tag size records into the shared style layout, showing the SKU image and its
 * dimensions. Image and background are enlarged to 1.2 times for the chosen size.
 */
package com.zaldatia.lightchain.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.model.HangTagSpuInfoModel;
import com.zaldatia.lightchain.utils.GlideUtils;

import java.util.List;

public class HangTagSizeAdapter extends BaseQuickAdapter<HangTagSpuInfoModel.SizeListBean, BaseViewHolder> {
    private Context context;

    public HangTagSizeAdapter(List<HangTagSpuInfoModel.SizeListBean> data, Context context) {
        super(R.layout.item_custom_style, data);
        this.context = context;
    }

    private int id;
    private int newId;

    @Override
    protected void convert(BaseViewHolder helper, HangTagSpuInfoModel.SizeListBean item) {
        ImageView img = (ImageView) helper.findView(R.id.imgItemCustomStyle);//样式
        ImageView imgBg = (ImageView) helper.findView(R.id.imgItemCustomStyleBg);//样式背景

        // Recycled views keep their scale, so unchosen rows are reset to 1 instead of staying
        // enlarged.
        if (item.isChoose()) {
            img.setScaleX(1.2f);//图片放大
            img.setScaleY(1.2f);
            imgBg.setScaleX(1.2f);
            imgBg.setScaleY(1.2f);
        } else {
            img.setScaleX(1f);
            img.setScaleY(1f);
            imgBg.setScaleX(1f);
            imgBg.setScaleY(1f);
        }
        GlideUtils.loadNetPic(context, item.getSkuImg(), img);
        // For width 90 and height 50 the caption reads "90mm*50mm".
        helper.setText(R.id.tvItemCustomStyle, item.getTagSizeWidth() + "mm*" + item.getTagSizeHeight() + "mm");
    }
}
