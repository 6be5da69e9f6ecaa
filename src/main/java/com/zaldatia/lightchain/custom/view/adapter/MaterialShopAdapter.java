/*
 * Binds material-shop tiles with a resized, rounded image, a name and a price, and shows a zero
 * price as free. context is a public field that the constructor does not set, so it must be
 * assigned before binding.
 */
package com.zaldatia.lightchain.custom.view.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatia.lightchain.custom.R;
import com.zaldatia.lightchain.custom.model.MaterialShopModel;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * 素材商店Adapter
 */
public class MaterialShopAdapter extends BaseQuickAdapter<MaterialShopModel,BaseViewHolder> {

    public Context context;

    @Override
    public void convert(BaseViewHolder helper, MaterialShopModel item) {
        // The x-oss-process query asks for a copy resized to the pixel width of 118dp, at quality
        // 90 and interlaced.
        String imageUrl = String.format("%s?x-oss-process=image/resize,w_%d/quality,q_90/interlace,1", item.getOriginalMaterialPath(), com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(118.0F));
        // RoundedCorners takes pixels, so this radius is 5px, not dp.
        int radius = 5;
        RoundedCorners roundedCornersTransformation = new RoundedCorners(radius);
        // FitCenter runs before the corner rounding, and DiskCacheStrategy.ALL stores both the
        // source and the transformed result.
        RequestOptions requestOptions = new RequestOptions()
                .transform(new FitCenter(),roundedCornersTransformation)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false);
        com.bumptech.glide.Glide.with(context)
                .load(imageUrl)
                .apply(requestOptions)
                .into((ImageView) helper.getView(R.id.path));

        // The price string is parsed as a float, so "0" and "0.00" both show as free. A
        // non-numeric string throws, and a null price skips the parse and goes to the else branch.
        if (null != item.getMaterialPrice() && Float.parseFloat(item.getMaterialPrice()) == 0){
            helper.setText(R.id.name, item.getMaterialName())
                    .setText(R.id.price, "免费");
        }else {
            helper.setText(R.id.name, item.getMaterialName())
                    .setText(R.id.price,"¥ " + item.getMaterialPrice());
        }

    }

    protected MaterialShopAdapter() {
        super(0);
    }
}
