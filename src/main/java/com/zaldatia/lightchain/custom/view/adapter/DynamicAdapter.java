/*
 * Shows the cover image of each dynamic entry in the product-detail list, loading getDynamicCover
 * through Glide with the context given to the constructor.
 */
package com.zaldatia.lightchain.custom.view.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatia.lightchain.custom.R;
import com.zaldatia.lightchain.custom.model.ClothesDynamicVOModel;

/**
 * 商品详情 动态 适配器
 */
public class DynamicAdapter extends BaseQuickAdapter<ClothesDynamicVOModel,BaseViewHolder> {

    public Context context;

    public DynamicAdapter(Context context) {
        super(R.layout.item_spu_details_dynamic);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, ClothesDynamicVOModel item) {
        //默认显示封面
        ImageView imageView = helper.findView(R.id.image);
        // Only the cover is loaded; no other field of the item is bound here.
        com.bumptech.glide.Glide.with(context)
                .load(item.getDynamicCover())
                .into(imageView);
    }
}
