/*
 * Renders the print areas of a three-label product in item_spu_area rows, with the same chosen and
 * unchosen looks as the SPU area list but taking the name from the label-area field. A chosen area
 * hides its background and name and loads its area image; an unchosen one shows the name on a dark
 * background with the image cleared.
 */
package com.zaldatia.lightchain.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.model.ThreeLabelSpuInfoModel;
import com.zaldatia.lightchain.utils.GlideUtils;

import java.util.List;

/**
 * 文件描述：三标商品的印花区域
 */
public class ThreeLabelEditAdapter extends BaseQuickAdapter<ThreeLabelSpuInfoModel.AreaListBean,BaseViewHolder> {
    private Context context;
    private int id;
    private int newId;

    public ThreeLabelEditAdapter(List<ThreeLabelSpuInfoModel.AreaListBean> data, Context context){
        super(R.layout.item_spu_area,data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ThreeLabelSpuInfoModel.AreaListBean item) {

        helper.setText(R.id.tvItemSpuArea,item.getLabelAreaName());
        ImageView imgBgItemSpuArea=helper.findView(R.id.imgBgItemSpuArea);
        ImageView imgItemSpuArea=helper.findView(R.id.imgItemSpuArea);
        // mutate() keeps the colour change private to this view, since drawables from one resource
        // otherwise share state across rows; the background must be a GradientDrawable or the cast
        // fails.
        GradientDrawable drawable = (GradientDrawable) imgBgItemSpuArea.getBackground().mutate();
        if (item.isChoose()){
            drawable.setColor(Color.parseColor("#f7f7f7"));
            helper.setGone(R.id.imgBgItemSpuArea,true);
            helper.setGone(R.id.tvItemSpuArea,true);
            GlideUtils.loadNetPic(context,item.getAreaImg(),imgItemSpuArea);
        }else {
            drawable.setColor(Color.parseColor("#333333"));
            helper.setGone(R.id.imgBgItemSpuArea,false);
            helper.setGone(R.id.tvItemSpuArea,false);
            imgItemSpuArea.setImageResource(R.color.transparent);
        }
    }
}
