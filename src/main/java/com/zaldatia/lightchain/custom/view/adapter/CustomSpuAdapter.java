/*
 * Binds product cards with image, title, one-piece price, customised count and a minimum-order
 * badge. Both the minimum-order count and the order count arrive as strings and are parsed to int,
 * so a null or non-numeric value throws NumberFormatException during binding.
 */
package com.zaldatia.lightchain.custom.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import app.helper.FormatUtils;
import app.helper.ImageLoaderUtils;
import com.zaldatia.lightchain.custom.R;
import com.zaldatia.lightchain.custom.model.CustomClothesSpuPageModel;
import app.text.format.CountFormatter;

public class CustomSpuAdapter extends BaseQuickAdapter<CustomClothesSpuPageModel.RecordsBean, BaseViewHolder> {

    public final Context context;

    public CustomSpuAdapter(@Nullable Context context) {
        super(R.layout.item_custom_spu);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder holder, CustomClothesSpuPageModel.RecordsBean item) {
        ImageView imageView = holder.getView(R.id.iv_clothes);
        ImageLoaderUtils.loadUrlImage(context, item.getSpuImg(), imageView);

        // A minimum of exactly 1 gets white text on the filled badge; any other value, for example
        // "3", shows "3件起订" in teal on the pale background. Text color and background are set in
        // both branches so a recycled row does not keep the other style.
        if (Integer.parseInt(item.getSupportOrderCount()) == 1){
            holder.setText(R.id.tv_order_limit,"1件起订");
            holder.setTextColor(R.id.tv_order_limit, Color.parseColor("#FFFFFF"));
            holder.setBackgroundResource(R.id.tv_order_limit, R.drawable.bg_11d2c7_2);
        }else {
            holder.setText(R.id.tv_order_limit,item.getSupportOrderCount() + "件起订");
            holder.setTextColor(R.id.tv_order_limit, Color.parseColor("#11d2c7"));
            holder.setBackgroundResource(R.id.tv_order_limit, R.drawable.bg_cff6f4_2);
        }
        holder.setText(R.id.tv_title, item.getSpuName());
        holder.setText(R.id.tv_price, "¥" + FormatUtils.formatDecimal(item.getOnePiecePrice()));
        // orderCount is parsed to an int before CountFormatter formats it, so a count outside int
        // range fails here.
        holder.setText(R.id.tv_custom_count, "已定制 " + CountFormatter.formatCount(Integer.parseInt(item.getOrderCount())) + " 件");
    }
}
