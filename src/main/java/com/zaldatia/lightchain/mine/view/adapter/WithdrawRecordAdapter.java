/*
 * Lists withdrawal records by reusing the divided-time row layout. Its name, phone, price and date
 * views hold the status label, the apply time, the applied amount, and the service charge prefixed
 * with the service-fee label.
 */
package com.zaldatia.lightchain.mine.view.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatia.lightchain.base.model.WithdrawRecordModel;

import app.resources.IdRes2;
import app.resources.LayoutIds;
import app.resources.ResourceIds;

/**
 * Describe 提现记录
 */
public class WithdrawRecordAdapter extends BaseQuickAdapter<WithdrawRecordModel.RecordsBean,BaseViewHolder> {

    public Context context;

    public WithdrawRecordAdapter(Context context) {
        super(LayoutIds.item_divided_time);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder holder, WithdrawRecordModel.RecordsBean item) {
        // Audit status 0 shows the in-progress label with the withdraw icon, status 1 the success
        // label, and status 2 the failure label, each setting an icon. Other values set neither
        // text nor icon.
        switch (item.getAuditStatus()) {
            case 0:
                holder.setText(IdRes2.tvItemDividedName, "提现中");
                holder.setImageResource(IdRes2.imgItemDivided, ResourceIds.icon_withdraw);
                break;

            case 1:
                holder.setText(IdRes2.tvItemDividedName, "提现成功");
                holder.setImageResource(IdRes2.imgItemDivided, ResourceIds.icon_withdraw_success);
                break;

            case 2:
                holder.setText(IdRes2.tvItemDividedName, "提现失败");
                holder.setImageResource(IdRes2.imgItemDivided, ResourceIds.icon_withdraw_success);
                break;
        }

        holder.setText(IdRes2.tvItemDividedPhone, item.getApplyTime());
        holder.setText(IdRes2.tvItemDividedPrice, item.getApplyAmount());
        holder.setText(IdRes2.tvItemDividedDate, "服务费" + item.getServiceCharge());
    }
}
