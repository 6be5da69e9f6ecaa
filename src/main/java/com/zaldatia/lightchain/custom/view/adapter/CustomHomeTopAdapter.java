/*
 * Shows each string item as an image URL, loaded by Glide into the row's image view.
 */
package com.zaldatia.lightchain.custom.view.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.bumptech.glide.Glide;
import app.res.drawable.ViewIdResources;

public class CustomHomeTopAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Must be assigned before rows are bound, because convert passes it to Glide.
     */
    public Context context;

    @Override
    public void convert(BaseViewHolder helper, String item) {
        ImageView imageView = helper.getView(ViewIdResources.imageView);
        Glide.with(context).load(item).into(imageView);
    }

    protected CustomHomeTopAdapter() {
        super(0);
    }
}
