/*
 * Binds material records into the same `item_m_custom` layout used for custom programmes. It shows
 * the record's name and loads its image straight into the image view with Glide, without any
 * resizing.
 */
package com.zaldatia.lightchain.view.mine.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.custom.model.MaterialListModel;

public class MMaterialAdapter extends BaseQuickAdapter<MaterialListModel.RecordsBean, BaseViewHolder> {
    Context mContext;

    public MMaterialAdapter(Context context) {
        super(R.layout.item_m_custom);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MaterialListModel.RecordsBean model) {
        // The light grey background shows behind the image view while the image is loading, or
        // where the image does not fill the view.
        baseViewHolder.setBackgroundColor(R.id.image_iv, Color.parseColor("#F7F7F7"));
        Glide.with(mContext)
                .load(model.getProgrammeImgPath())
                .into((ImageView) baseViewHolder.itemView.findViewById(R.id.image_iv));
        baseViewHolder.setText(R.id.name_tv, model.getProgrammeName());
    }
}
