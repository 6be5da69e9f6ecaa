package com.zaldatia.lightchain.custom.view.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatia.lightchain.custom.model.CustomIZedProgrammeDTOBean;

import app.res.drawable.LayoutIds;
import app.res.drawable.ViewIdResources;
import com.bumptech.glide.Glide;

/**
 * Binds each programme to an item_my_spu_custom row. Its image path goes to image_iv through Glide,
 * and its name goes to name_tv.
 */
public class MySpuCustomAdapter extends BaseQuickAdapter<CustomIZedProgrammeDTOBean, BaseViewHolder> {

    public Context context;

    /**
     * The context is kept for the Glide call made on every bind.
     */
    public MySpuCustomAdapter(Context context) {
        super(LayoutIds.item_my_spu_custom);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, CustomIZedProgrammeDTOBean item) {
        ImageView imageView = helper.itemView.findViewById(ViewIdResources.image_iv);
        Glide.with(context).load((item.getProgrammeImgPath())).into(imageView);
        helper.setText(ViewIdResources.name_tv, item.getProgrammeName());
    }

}
