/*
 * Binds coupon records: amount, name and expiry text, a usage threshold chosen by coupon method,
 * and an action label whose text and background depend on status.
 */
package com.zaldatia.lightchain.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.model.CouponModel;

public class CouponAdapter extends BaseQuickAdapter<CouponModel.RecordsBean, BaseViewHolder> {
    public CouponAdapter() {
        super(R.layout.item_coupon_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponModel.RecordsBean item) {
        helper.setText(R.id.tvCouponPrice, item.getCouponAmount() + "");
        helper.setText(R.id.tvCouponMethodName, item.getCouponName() + "");
        // Keeps the first 16 characters of the collection time and appends "到期" (expires); a
        // shorter string makes substring throw.
        helper.setText(R.id.tvCouponEndTime, item.getCollectionTime().substring(0, 16) + "到期");
        // Method 1 shows an amount threshold; any other value shows a piece-count threshold.
        if (item.getCouponMethod() == 1) {
            helper.setText(R.id.tvCouponType, "满" + item.getFullAmount() + "金额可用");
        } else {
            helper.setText(R.id.tvCouponType, "满" + item.getFullNumber() + "件可用");
        }
        // Status 0 means usable and gets the dark background; 1 means used, and any other value is
        // shown as expired, both with the light background.
        if (item.getStatus() == 0) {
            helper.setText(R.id.tvCouponDetail, "立即使用");
            helper.setBackgroundResource(R.id.tvCouponDetail, R.drawable.bg_404040_5);
        } else if (item.getStatus() == 1) {
            helper.setText(R.id.tvCouponDetail, "已使用");
            helper.setBackgroundResource(R.id.tvCouponDetail, R.drawable.bg_f7f7f7_5);
        } else {
            helper.setText(R.id.tvCouponDetail, "已过期");
            helper.setBackgroundResource(R.id.tvCouponDetail, R.drawable.bg_f7f7f7_5);
        }
    }
}
