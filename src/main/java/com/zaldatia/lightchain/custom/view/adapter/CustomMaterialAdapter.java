/*
 * Binds material tiles for a grid, each showing a price label and an image; the first and last
 * rows can instead act as placeholder tiles when they have no material path. The public type
 * field, set through setType before binding, decides which price is shown: type 2 reads the text
 * price, and every other value reads the numeric element price.
 */
package com.zaldatia.lightchain.custom.view.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatia.lightchain.base.model.CustomerMaterialModel;
import app.helper.FormatUtils;
import com.zaldatia.lightchain.custom.R;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class CustomMaterialAdapter extends BaseQuickAdapter<CustomerMaterialModel, BaseViewHolder> {

    public Context context;
    /**
     * Set to 0 in the constructor; only the value 2 changes how convert labels prices.
     */
    public int type;

    public CustomMaterialAdapter(Context context) {
        super(R.layout.item_custom_material);
        type = 0;
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, CustomerMaterialModel item) {
        // The price is written first and then cleared below for placeholder tiles, so a
        // placeholder never keeps a price left from a recycled view.
        if(type != 2){
            if(item.getElePrice() == 0){
                helper.setText(R.id.price_tv,"免费");
            }else{
                helper.setText(R.id.price_tv, "¥" + FormatUtils.formatDecimal(item.getElePrice() + ""));
            }
        }else{
            if(item.getPrice() == null){
                helper.setText(R.id.price_tv,"自主上传");
            }else{
                helper.setText(R.id.price_tv,item.getPrice());
            }
        }
        ImageView imageView = helper.findView(R.id.material_iv);
        // Position 0 is tested before the last position, so in a one-item list with no path the
        // add icon wins. With five items, a path-less item at position 4 gets the more icon.
        if (helper.getAdapterPosition() == 0 && item.getOriginalMaterialPath() == null) {
            com.bumptech.glide.Glide.with(context).load(R.mipmap.icon_material_add).into(imageView);
            helper.setText(R.id.price_tv, "");
        } else if (helper.getAdapterPosition() == getData().size() - 1 && item.getOriginalMaterialPath() == null) {
            com.bumptech.glide.Glide.with(context).load(R.mipmap.icon_material_more).into(imageView);
            helper.setText(R.id.price_tv, "");
        } else {
            // Adds an x-oss-process query asking the image host for a copy resized to 78dp in
            // pixels, at quality 90 and interlaced, then rounds the corners by 6dp.
            com.bumptech.glide.Glide.with(context)
                    .load(String.format("%s?x-oss-process=image/resize,w_%d/quality,q_90/interlace,1", item.getOriginalMaterialPath(), com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(78.0F)))
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(6.0F))))
                    .into(imageView);
        }
    }

    public void setType(int type) {
        this.type = type;
    }
}
