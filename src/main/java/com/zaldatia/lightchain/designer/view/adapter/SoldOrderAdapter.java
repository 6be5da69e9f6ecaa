/*
 * Adapter over plain Objects with layout id 0 and an empty convert; its constructor is protected.
 */
package com.zaldatia.lightchain.designer.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class SoldOrderAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    @Override
    public void convert(BaseViewHolder holder, Object o) {
    }

    protected SoldOrderAdapter() {
        super(0);
    }
}
