/*
 * Binds saved customisation schemes: the scheme image via Glide, its name, and the total clothing
 * amount prefixed with a yuan sign after FormatUtils.formatDecimal.
 */
package com.zaldatia.lightchain.custom.view.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import app.helper.FormatUtils;
import com.zaldatia.lightchain.custom.R;
import com.zaldatia.lightchain.custom.model.CustomIZedProgrammeDTOBean;

/**
 * 自定义适配器
 */
public class MCustomAdapter extends BaseQuickAdapter<CustomIZedProgrammeDTOBean,BaseViewHolder> {

    public Context context;

    public MCustomAdapter(Context context) {
        super(R.layout.item_m_custom);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, CustomIZedProgrammeDTOBean item) {
        // Looked up directly on itemView rather than through the holder's getView.
        ImageView imageView = (ImageView) helper.itemView.findViewById(R.id.image_iv);
        com.bumptech.glide.Glide.with(context)
                .load(item.getProgrammeImgPath())
                .into(imageView);
        // setText returns the holder, so the two labels are chained.
        helper.setText(R.id.name_tv,item.getProgrammeName())
              .setText(R.id.price_tv,"¥"+ FormatUtils.formatDecimal(item.getClothesSpuTotalAmount()));
    }
}
