/*
 * Binds hang-tag material records into the shared style layout, loading the tag product image and
 * showing the tag product name. Unlike the style and size adapters that use the same layout, no
 * chosen-state scaling is applied.
 */
package com.zaldatia.lightchain.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.model.AddJudgeModel;
import com.zaldatia.lightchain.utils.GlideUtils;

import java.util.List;

public class HangTagMatericalAdapter extends BaseQuickAdapter<AddJudgeModel, BaseViewHolder> {
    private Context context;

    public HangTagMatericalAdapter(List<AddJudgeModel> data, Context context) {
        super(R.layout.item_custom_style, data);
        this.context = context;
    }

    private int id;
    private int newId;

    @Override
    protected void convert(BaseViewHolder helper, AddJudgeModel item) {
        ImageView img = (ImageView) helper.findView(R.id.imgItemCustomStyle);//样式
        ImageView imgBg = (ImageView) helper.findView(R.id.imgItemCustomStyleBg);//样式背景

        // Captions with the tag product name, whereas HangTagStyleAdapter shows the introduction
        // for the same model type.
        GlideUtils.loadNetPic(context, item.getTagSpuImg(), img);
        helper.setText(R.id.tvItemCustomStyle, item.getTagSpuName());
    }
}
