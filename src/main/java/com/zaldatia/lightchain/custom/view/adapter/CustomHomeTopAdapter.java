package com.zaldatia.lightchain.custom.view.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import e.c.a.b_2;
import app.res.drawable.ViewIdResources;

/**
 * Binds each string as an image URL into the item's imageView.
 */
public class CustomHomeTopAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public Context context;

    @Override
    public void convert(BaseViewHolder helper, String item) {
        ImageView imageView = helper.getView(ViewIdResources.imageView);
        b_2.t(context).x(item).y0(imageView);
    }

    /**
     * It passes 0 to the base class as the layout id.
     */
    protected CustomHomeTopAdapter() {
        super(0);
    }
}
