/*
 * Displays a list of image strings, each loaded by Glide into the item's image view with the
 * context given to the constructor.
 */
package com.zaldatia.lightchain.custom.view.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatia.lightchain.custom.R;

public class ImageAdapter extends BaseQuickAdapter<String,BaseViewHolder> {

    public Context context;

    public ImageAdapter(Context context) {
        super(R.layout.item_image);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        ImageView image = helper.getView(R.id.image);
        // The string goes straight to Glide, with no resizing or placeholder applied.
        com.bumptech.glide.Glide.with(context)
                .load(item)
                .into(image);
    }
}
