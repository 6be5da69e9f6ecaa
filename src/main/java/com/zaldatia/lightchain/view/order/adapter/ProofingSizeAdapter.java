/*
 * Binds each Sku's size text to the size_cb view of item_proofing_size; the constructor passes no
 * list, so rows come from data set later through the base adapter.
 */
package com.zaldatia.lightchain.view.order.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.custom.model.ColorSkuModel;

public class ProofingSizeAdapter extends BaseQuickAdapter<ColorSkuModel.Sku, BaseViewHolder> {


    public ProofingSizeAdapter() {
        super(R.layout.item_proofing_size);
    }

    @Override
    protected void convert(BaseViewHolder holder, ColorSkuModel.Sku item) {
        holder.setText(R.id.size_cb, item.getSkuSize());
    }
}
