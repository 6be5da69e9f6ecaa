/*
 * Shows clothing style records as an image over a background, with the style name beneath. Both
 * images are enlarged to 1.2 times when the record is marked chosen.
 */
package com.zaldatia.lightchain.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.custom.model.CustomClothesSpuPageModel;
import com.zaldatia.lightchain.utils.GlideUtils;

import java.util.List;

public class CustomStyleAdapter extends BaseQuickAdapter<CustomClothesSpuPageModel.RecordsBean, BaseViewHolder> {
    private Context context;

    public CustomStyleAdapter(List<CustomClothesSpuPageModel.RecordsBean> data, Context context, int id) {
        super(R.layout.item_custom_style, data);
        this.context = context;
        this.id = id;
    }

    private int id;
    private int newId;

    @Override
    protected void convert(BaseViewHolder helper, CustomClothesSpuPageModel.RecordsBean item) {
        ImageView img = (ImageView) helper.findView(R.id.imgItemCustomStyle);//样式
        ImageView imgBg = (ImageView) helper.findView(R.id.imgItemCustomStyleBg);//样式背景

        // Recycled views keep their last scale, so the unchosen branch must reset both images to 1
        // or a previously chosen look would carry over.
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
        // The image loads after scaling, so the chosen size applies no matter when the network
        // image arrives.
        GlideUtils.loadNetPic(context, item.getSpuImg(), img);
        helper.setText(R.id.tvItemCustomStyle, item.getSpuName());
    }
}
