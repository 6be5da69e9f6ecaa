/*
 * Binds coupon rows whose look depends on the adapter-wide status string rather than on the item.
 * "0", "1" and "2" each set a status icon, and only "0" also darkens the text; any other status
 * keeps the gray colors and sets no icon.
 */
package com.zaldatia.lightchain.custom.view.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatia.lightchain.custom.R;
import com.zaldatia.lightchain.custom.model.CustomerCouponModel;

/**
 * 我的优惠券列表
 */
public class MyCouponAdapter extends BaseQuickAdapter<CustomerCouponModel,BaseViewHolder> {

    /**
     * Shared by every row, so after changing it the data must be refreshed for rows to redraw.
     */
    public String status = "0";

    public MyCouponAdapter() {
        super(R.layout.item_my_coupon);
    }

    @Override
    public void convert(BaseViewHolder helper, CustomerCouponModel item) {

        // Gray is reset on every bind so a recycled row last drawn with status "0" does not keep
        // its dark colors.
        helper.setTextColor(R.id.couponName, Color.parseColor("#B5B5B5"));
        helper.setTextColor(R.id.couponAmount,Color.parseColor("#B5B5B5"));
        helper.setTextColor(R.id.amount, Color.parseColor("#B5B5B5"));
        helper.setTextColor(R.id.explain,Color.parseColor("#B5B5B5"));


        String full;
        String endTime;

        // Method 2 is a count threshold, so a fullNumber of 3 gives "满3件可用"; any other method uses
        // fullAmount in yuan.
        if (item.getCouponMethod() == 2) {
            full =  item.getFullNumber() + "件";
        } else {
            full = item.getFullAmount() + "元";
        }
        if (TextUtils.isEmpty(item.getEndTime())) {
            endTime = "不限时间";
        } else {
            // Keeps the first 16 characters of a non-empty end time, so the value must be at least
            // 16 characters long or substring throws.
            endTime = item.getEndTime().substring(0, 16) + "到期";
        }
        helper.setText(R.id.couponName,item.getCouponName())
                .setText(R.id.endTime,endTime)
                .setText(R.id.couponAmount,item.getCouponAmount())
                .setText(R.id.full, "满" + full + "可用")
                .setText(R.id.explain,item.getCouponExplain());

        if (("0").equals(status)){
            helper.setImageResource(R.id.status, R.mipmap.my_coupon_do);
            helper.setTextColor(R.id.couponName, Color.parseColor("#404040"));
            helper.setTextColor(R.id.couponAmount, Color.parseColor("#404040"));
            helper.setTextColor(R.id.amount, Color.parseColor("#404040"));
            helper.setTextColor(R.id.explain, Color.parseColor("#404040"));
        } else if (("1").equals(status)){
            helper.setImageResource(R.id.status, R.mipmap.my_coupon_used);
        } else if (("2").equals(status)){
            helper.setImageResource(R.id.status, R.mipmap.my_coupon_overdue);
        }
    }
}
