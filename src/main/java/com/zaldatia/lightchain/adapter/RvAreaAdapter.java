/*
 * Renders the selectable garment areas of a custom-clothes SPU in item_spu_area rows. A chosen
 * area shows only its network image, while an unchosen one shows its name over a dark background
 * with the image cleared. The look comes from each bean's choose flag, so a row changes only when
 * that flag changes and the row is bound again.
 */
package com.zaldatia.lightchain.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.model.CustomClothesSpuDetailModel;
import com.zaldatia.lightchain.utils.GlideUtils;

import java.util.List;

/**
 * 文件描述：商品区域（如胸前，大页等）列表Adapter
 */
public class RvAreaAdapter extends BaseQuickAdapter<CustomClothesSpuDetailModel.ClothesSpuAreaVOSBean,BaseViewHolder> {
    private Context context;
    private int id;
    private int newId;

    public RvAreaAdapter(List<CustomClothesSpuDetailModel.ClothesSpuAreaVOSBean> data, Context context){
        super(R.layout.item_spu_area,data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomClothesSpuDetailModel.ClothesSpuAreaVOSBean item) {

        helper.setText(R.id.tvItemSpuArea,item.getAreaName());
        ImageView imgBgItemSpuArea=helper.findView(R.id.imgBgItemSpuArea);
        ImageView imgItemSpuArea=helper.findView(R.id.imgItemSpuArea);
        // mutate() gives this view its own copy of the background, so setting its colour does not
        // recolour other rows sharing the same background resource; the cast needs that background
        // to be a GradientDrawable.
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
            // A transparent resource replaces any area image left by an earlier bind of this
            // recycled view.
            imgItemSpuArea.setImageResource(R.color.transparent);
        }
    }
}
