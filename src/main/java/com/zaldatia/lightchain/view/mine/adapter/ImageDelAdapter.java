/*
 * Shows a list of image path or URL strings, loading each into the image_iv view of an
 * item_image_del row with Glide, center-cropped to fill the view.
 */
package com.zaldatia.lightchain.view.mine.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatia.lightchain.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public class ImageDelAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public Context context;


    public ImageDelAdapter(Context context) {
        super(R.layout.item_image_del);
        this.context = context;
    }

    /**
     * Each item string goes straight to Glide's load, and the request is tied to the context
     * passed to the constructor rather than to the row's own view.
     */
    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        ((RequestBuilder) Glide.with(context).load(item).centerCrop()).into((ImageView) helper.findView(R.id.image_iv));
    }

}
