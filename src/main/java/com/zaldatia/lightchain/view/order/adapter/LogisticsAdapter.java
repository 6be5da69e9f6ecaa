/*
 * Shows one delivery-tracking entry per row: two formatted lines of its time, its status and its
 * context text. Row 0 gets #282828 text and the other rows #919699, and an icon is picked from the
 * status string.
 */
package com.zaldatia.lightchain.view.order.adapter;

import android.content.Context;
import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.base.model.AddressModel;
import com.zaldatia.lightchain.utils.TextUtil;

public class LogisticsAdapter extends BaseQuickAdapter<AddressModel.DeliveryInfo, BaseViewHolder> {

    Context mContext;

    /**
     * convert never reads mContext, so the no-argument constructor binds rows the same way.
     */
    public LogisticsAdapter(Context cxt) {
        super(R.layout.item_logistics);
        this.mContext = cxt;
    }


    public LogisticsAdapter() {
        super(R.layout.item_logistics);
    }

    @Override
    protected void convert(BaseViewHolder holder, AddressModel.DeliveryInfo item) {
        holder.setText(R.id.time_tv, TextUtil.format(item.getTime()) + "\n" + TextUtil.format1(item.getTime()))
                .setText(R.id.status_tv, item.getStatus())
                .setText(R.id.info_tv, item.getContext());

        // Colours and the icon are reset on every bind because views are recycled and would
        // otherwise keep row 0's styling.
        holder.setTextColor(R.id.time_tv, Color.parseColor("#919699"))
                .setTextColor(R.id.status_tv, Color.parseColor("#919699"))
                .setTextColor(R.id.info_tv, Color.parseColor("#919699"));
        if (holder.getAdapterPosition() == 0) {
            holder.setTextColor(R.id.time_tv, Color.parseColor("#282828"))
                    .setTextColor(R.id.status_tv, Color.parseColor("#282828"))
                    .setTextColor(R.id.info_tv, Color.parseColor("#282828"));
        }

        // Rows whose status matches none of the checks below end up with no image.
        holder.setImageBitmap(R.id.image_iv, null);

        // This icon applies only at position 0, and none of the later checks match "在途", so it is
        // not overwritten.
        if (holder.getAdapterPosition() == 0 && "在途".equals(item.getStatus())) {
            holder.setImageResource(R.id.image_iv, R.mipmap.ic_paisong);
        }
        // These status checks apply at any position.
        if ("签收".equals(item.getStatus()) || "已下单".equals(item.getStatus())) {
            holder.setImageResource(R.id.image_iv, R.mipmap.ic_shou);
        } else if ("揽收".equals(item.getStatus())) {
            holder.setImageResource(R.id.image_iv, R.mipmap.ic_fahuo);
        } else if ("派件".equals(item.getStatus())) {
            holder.setImageResource(R.id.image_iv, R.mipmap.ic_paijian);
        }
    }
}
