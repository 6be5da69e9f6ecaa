/*
 * Adapter over plain objects with layout id 0 and an empty convert, so it binds nothing; only
 * subclasses or this package can construct it.
 */
package com.zaldatia.lightchain.view.newMaterial;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MaterialSeriesAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    @Override
    public void convert(BaseViewHolder holder, Object o) {

    }

    protected MaterialSeriesAdapter() {
        super(0);
    }
}
