/*
 * Shows the size specs of a three-label product in the same item_custom_style row used for
 * materials, loading each SKU image, labelling it by its dimensions in millimetres and drawing the
 * chosen size larger.
 */
package com.zaldatia.lightchain.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.model.ThreeLabelSpuInfoModel;
import com.zaldatia.lightchain.utils.GlideUtils;

import java.util.List;

/**
 * 文件描述：三标商品尺寸规格adapter
 */
public class ThreeLabelSizeAdapter extends BaseQuickAdapter<ThreeLabelSpuInfoModel.SizeListBean,BaseViewHolder> {

    private Context context;

    private int id;
    private int newId;

    public ThreeLabelSizeAdapter(List<ThreeLabelSpuInfoModel.SizeListBean> data, Context context){
        super(R.layout.item_custom_style,data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ThreeLabelSpuInfoModel.SizeListBean item) {
        ImageView imgItemCustomStyle=helper.findView(R.id.imgItemCustomStyle);
        ImageView imgItemCustomStyleBg=helper.findView(R.id.imgItemCustomStyleBg);

        // Scale is set in both branches so a recycled row drops the 1.2 enlargement of a size that
        // was chosen when it was last bound.
        if (item.isChoose()){
            imgItemCustomStyle.setScaleX(1.2f);
            imgItemCustomStyle.setScaleY(1.2f);
            imgItemCustomStyleBg.setScaleX(1.2f);
            imgItemCustomStyleBg.setScaleY(1.2f);
        }else {
            imgItemCustomStyle.setScaleX(1.0f);
            imgItemCustomStyle.setScaleY(1.0f);
            imgItemCustomStyleBg.setScaleX(1.0f);
            imgItemCustomStyleBg.setScaleY(1.0f);

        }

        GlideUtils.loadNetPic(context,item.getSkuImg(),imgItemCustomStyle);
        // Width and height are joined as text, so width 30 and height 20 read "30mm*20mm".
        helper.setText(R.id.tvItemCustomStyle,item.getLabelWidth()+"mm*"+item.getLabelHeight()+"mm");
    }
}
