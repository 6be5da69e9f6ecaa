/*
 * Binds the user's material records: each row loads the programme image via Glide with the
 * constructor's context and shows the programme name.
 */
package com.zaldatia.lightchain.custom.view.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatia.lightchain.custom.R;
import com.zaldatia.lightchain.custom.model.MaterialListModel;

public class MyMaterialAdapter extends BaseQuickAdapter<MaterialListModel.RecordsBean,BaseViewHolder> {

    public Context context;

    public MyMaterialAdapter(Context context) {
        super(R.layout.item_m_material);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, MaterialListModel.RecordsBean item) {
        // Found through itemView.findViewById instead of the holder's getView.
        ImageView imageView = (ImageView) helper.itemView.findViewById(R.id.image_iv);
        com.bumptech.glide.Glide.with(context)
                .load(item.getProgrammeImgPath())
                .into(imageView);
        helper.setText(R.id.name_tv,item.getProgrammeName());
    }
}
