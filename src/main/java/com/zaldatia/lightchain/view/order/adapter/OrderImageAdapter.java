/*
 * Shows one image per string item, loading the string through Glide with centerInside into
 * image_iv; Glide is bound to the context given to the constructor.
 */
package com.zaldatia.lightchain.view.order.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatia.lightchain.R;

public class OrderImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    Context mContext;

    public OrderImageAdapter(Context context) {
        super(R.layout.layout_item_order_image);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {

        Glide.with(mContext).load(item).centerInside().into((ImageView) holder.itemView.findViewById(R.id.image_iv));
    }


}
