/*
 * Shows the material options of a three-label product in item_custom_style rows: each row loads
 * the option's image and name, and the chosen option is drawn larger. Selection is read from the
 * bean's choose flag on every bind, so a row's size follows that flag whenever it is bound.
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
 * 文件描述：三标商品材质adapter
 */
public class ThreeLabelMatericalAdapter extends BaseQuickAdapter<ThreeLabelSpuInfoModel.MaterialListBean,BaseViewHolder> {

    private Context context;

    private int id;
    private int newId;

    public ThreeLabelMatericalAdapter(List<ThreeLabelSpuInfoModel.MaterialListBean> data, Context context){
        super(R.layout.item_custom_style,data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ThreeLabelSpuInfoModel.MaterialListBean item) {
        ImageView imgItemCustomStyle=helper.findView(R.id.imgItemCustomStyle);
        ImageView imgItemCustomStyleBg=helper.findView(R.id.imgItemCustomStyleBg);

        // The chosen row scales both the image and its background to 1.2 times; the else branch
        // resets them to 1.0, because a recycled view keeps the scale set for an earlier item.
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

        GlideUtils.loadNetPic(context,item.getTagSpuImg(),imgItemCustomStyle);
        helper.setText(R.id.tvItemCustomStyle,item.getTagSpuName());
    }
}
