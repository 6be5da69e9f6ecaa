/*
 * Binds one order summary per OrderListModel: thumbnail, programme and SPU names, total count, the
 * amount after reduction, and the status text. Every action view is hidden first and then revealed
 * from orderStatus, orderType and isNeedPaySecond, so a recycled row never keeps another order's
 * buttons.
 */
package com.zaldatia.lightchain.view.order.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.model.OrderListModel;
import com.zaldatia.xlibrary.utils.BigDecimalUtils;

public class OrderListAdapter extends BaseQuickAdapter<OrderListModel, BaseViewHolder> {

    Context mContext;

    public OrderListAdapter(Context context) {
        super(R.layout.layout_item_order);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderListModel item) {
        //订单列表
        Glide.with(mContext).load(item.getThumbnailUrl()).centerInside().into((ImageView) holder.itemView.findViewById(R.id.programmeImgPath_iv));
        // The price is BigDecimalUtils.sub of totalAmount and reductionAmount at scale 2, e.g.
        // with "100.00" and "15.00" as its arguments.
        holder.setText(R.id.programmeName_tv, item.getProgrammeName())
                .setText(R.id.spuName_tv, item.getSpuName())
                .setText(R.id.count_tv, "x" + item.getTotalCount())
                .setText(R.id.price_tv, "￥" + BigDecimalUtils.sub(item.getTotalAmount(), item.getReductionAmount(), 2));

        holder.setText(R.id.status_tv, item.getOrderStatusString());
        // bill_tv, billInfo_tv and cancel_tv stay hidden in this method.
        holder.setGone(R.id.bill_tv, true)
                .setGone(R.id.billInfo_tv, true)
                .setGone(R.id.more_tv, true)
                .setGone(R.id.pay_tv, true)
                .setGone(R.id.pay1_tv, true)
                .setGone(R.id.cancel_tv, true);
        // The label is reset on each bind because only orderType 1 changes it.
        holder.setText(R.id.more_tv, "再来一单");
        if (item.getOrderType() == 1) {
            //自定义
            holder.setText(R.id.more_tv, "轻链制造");
        }
        // Status 5 and above shows more_tv, except status 8 on an orderType 1 order, which leaves
        // it hidden; statuses up to 4 leave it hidden as well.
        if (item.getOrderStatus() > 4) {
            if (item.getOrderStatus() == 8 && item.getOrderType() == 1) {

            } else {
                //比较正常的走再来一单
                holder.setGone(R.id.more_tv, false);
            }
        }

        //待付款 有付款
        if (item.getOrderStatus() == 1) {
            holder.setGone(R.id.pay_tv, false);
        }
        // The second payment button needs both status 4 and isNeedPaySecond equal to 1.
        if (item.getOrderStatus() == 4 && item.getIsNeedPaySecond() == 1) {
            holder.setGone(R.id.pay1_tv, false);
        }

        switch (item.getOrderStatus()) {
            case 10:
            case 9:
                break;
            default:
                break;
        }
    }
}
