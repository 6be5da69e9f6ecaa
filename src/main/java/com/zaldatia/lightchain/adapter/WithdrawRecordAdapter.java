/*
 * Binds withdrawal records into the item_divided_time row layout, reusing its name, phone, price
 * and date views for the status, apply time, amount and service charge. No list is given at
 * construction, so rows appear only once data reaches the base adapter.
 */
package com.zaldatia.lightchain.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.base.model.WithdrawRecordModel;

/**
 * 文件描述：提现记录
 */
public class WithdrawRecordAdapter extends BaseQuickAdapter<WithdrawRecordModel.RecordsBean,BaseViewHolder> {

    private Context context;

    public WithdrawRecordAdapter(Context context){
        super(R.layout.item_divided_time);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, WithdrawRecordModel.RecordsBean item) {
        // Status 0 is in progress, 1 succeeded and 2 failed, each setting the label and icon; any
        // other value sets neither, so those views keep what they last held.
        switch (item.getAuditStatus()){
            case 0:
                helper.setText(R.id.tvItemDividedName,"提现中");
                helper.setImageResource(R.id.imgItemDivided,R.mipmap.icon_withdraw);
                break;
            case 1:
                helper.setText(R.id.tvItemDividedName,"提现成功");
                helper.setImageResource(R.id.imgItemDivided,R.mipmap.icon_withdraw_success);
                break;
            case 2:
                helper.setText(R.id.tvItemDividedName,"提现失败");
                helper.setImageResource(R.id.imgItemDivided,R.mipmap.icon_withdraw_success);
                break;
        }

        helper.setText(R.id.tvItemDividedPhone,item.getApplyTime());
        helper.setText(R.id.tvItemDividedPrice,item.getApplyAmount());
        // The service charge is prefixed with "服务费", so a charge of 2.00 reads "服务费2.00".
        helper.setText(R.id.tvItemDividedDate,"服务费"+item.getServiceCharge());

    }
}
