/*
 * Binds Coupon items into coupon rows, and the mode string given at construction decides which
 * parts appear. "custom" and "shop" hide the scope tag, "useable" shows a tappable radio that
 * selects one voucher id, and "unusable" shows a disabled radio with grey text. Any other mode
 * hides the radio. convert runs the bind helpers in a fixed order. selectedVoucherId is shared by
 * the radio click handler and getSelectedCoupon, which maps it back to a Coupon.
 */
package com.zaldatia.lightchain.custom.view.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatia.lightchain.custom.model.Coupon;

import app.helper.FormatUtils;
import app.res.drawable.DrawableRes2;
import app.res.drawable.LayoutIds;
import app.res.drawable.ViewIdResources;

/**
 * 优惠券列表适配器
 */
public class CouponAdapter extends BaseQuickAdapter<Coupon, BaseViewHolder> {
    public String mode;
    /**
     * Voucher id of the chosen coupon. It is null with the one-argument constructor and set to an
     * empty string on deselect, and in both cases no coupon's id equals it.
     */
    public String selectedVoucherId;

    public CouponAdapter(String mode) {
        super(LayoutIds.coupon_item);
        this.mode = mode;
    }

    public CouponAdapter(String mode, String selectedVoucherId) {
        super(LayoutIds.coupon_item);
        this.mode = mode;
        this.selectedVoucherId = selectedVoucherId;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Coupon item) {
        bindTag(helper, item);
        bindTextColor(helper, item);
        bindText(helper, item);
        bindCheckStatus(helper, item);
        bindDetailToggle(helper, item);
        bindStamp(helper, item);
    }

    /**
     * Scans the list in order for the coupon whose voucher id equals selectedVoucherId. It returns
     * null when there is no data or no match, and each voucher id must be non-null since equals is
     * called on it.
     */
    public Coupon getSelectedCoupon() {
        if (getData() == null) return null;
        for (Coupon coupon : getData()) {
            if (coupon.getCouponVoucherId().equals(selectedVoucherId)) {
                return coupon;
            }
        }
        return null;
    }
    /**
     * True when the whole list is in "unusable" mode, or this coupon is used (status "2") or
     * expired (isExpire "1"). This drives the grey text colors.
     */
    public final boolean isUnusable(Coupon item){
        return "unusable".equals(mode)
                || "2".equals(item.getCouponVoucherStatus())
                || "1".equals(item.getIsExpire());
    }
    /**
     * Used status wins over expired, so a coupon with status "2" and isExpire "1" gets the used
     * stamp. Neither condition hides the stamp.
     */
    public final void bindStamp(BaseViewHolder helper, Coupon item) {
        helper.setVisible(ViewIdResources.ivStamp, true);
        if ("2".equals(item.getCouponVoucherStatus())) {
            helper.setImageResource(ViewIdResources.ivStamp, DrawableRes2.my_coupon_used);
        } else if ("1".equals(item.getIsExpire())) {
            helper.setImageResource(ViewIdResources.ivStamp, DrawableRes2.my_coupon_overdue);
        } else {
            helper.setVisible(ViewIdResources.ivStamp, false);
        }
    }
    /**
     * Same used-or-expired test as isUnusable but ignoring mode, so a used coupon gets the
     * disabled tag image in any mode.
     */
    public final boolean isCouponDisabled(Coupon item) {
        return "2".equals(item.getCouponVoucherStatus())
                || "1".equals(item.getIsExpire());
    }

    public final void bindTag(BaseViewHolder helper, Coupon item) {
        if ("custom".equals(mode) || "shop".equals(mode)) {
            helper.setVisible(ViewIdResources.ivTag, false);
            return;
        }
        helper.setVisible(ViewIdResources.ivTag, true);
        // Scope "1" and "2" pick the custom and shop tag images, each in an enabled or disabled
        // form.
        if ("1".equals(item.getApplicationScope())) {
            helper.setImageResource(ViewIdResources.ivTag,
                    isCouponDisabled(item) ? DrawableRes2.coupon_tag_custom_disable : DrawableRes2.coupon_tag_custom_enable);
        } else if ("2".equals(item.getApplicationScope())) {
            helper.setImageResource(ViewIdResources.ivTag,
                    isCouponDisabled(item) ? DrawableRes2.coupon_tag_shop_disable : DrawableRes2.coupon_tag_shop_enable);
        }
    }

    public final void bindTextColor(BaseViewHolder helper, Coupon item) {
        // Unusable rows get grey for all four texts. Otherwise name, sign and amount are dark, and
        // the detail text is a lighter shade.
        if (isUnusable(item)) {
            helper.setTextColor(ViewIdResources.tvName, Color.parseColor("#B5B5B5"));
            helper.setTextColor(ViewIdResources.tvSign, Color.parseColor("#B5B5B5"));
            helper.setTextColor(ViewIdResources.tvAmount, Color.parseColor("#B5B5B5"));
            helper.setTextColor(ViewIdResources.tvDetail, Color.parseColor("#B5B5B5"));
        } else {
            helper.setTextColor(ViewIdResources.tvName, Color.parseColor("#282828"));
            helper.setTextColor(ViewIdResources.tvSign, Color.parseColor("#282828"));
            helper.setTextColor(ViewIdResources.tvAmount, Color.parseColor("#282828"));
            helper.setTextColor(ViewIdResources.tvDetail, Color.parseColor("#575A5C"));
        }
    }

    public final void bindText(BaseViewHolder helper, Coupon item) {
        helper.setText(ViewIdResources.tvName, item.getCouponName())
                .setText(ViewIdResources.tvTime, formatExpireTime(item))
                .setText(ViewIdResources.tvAmount, FormatUtils.formatDecimal(item.getCouponDenomination()))
                .setText(ViewIdResources.tvPrecondition, formatPrecondition(item))
                .setText(ViewIdResources.tvDetail, item.getCouponDesc());
    }

    /**
     * Keeps the first 16 characters of the expire time and appends 到期 (expires). A null or empty
     * time gives 不限时间 (no time limit).
     */
    public final String formatExpireTime(Coupon item) {
        if (!TextUtils.isEmpty(item.getCouponVoucherExpireTime())) {
            return item.getCouponVoucherExpireTime().substring(0, 16) + "到期";
        }
        return "不限时间";
    }

    /**
     * Builds the threshold text from usableType: "0" gives 无门槛 (no threshold), "1" a minimum spend
     * in ¥, and "2" a minimum piece count. For example, type "2" with count 3 gives 满3件可用. Any
     * other type gives an empty string.
     */
    public final String formatPrecondition(Coupon item) {
        if ("0".equals(item.getUsableType())) {
            return "无门槛";
        } else if ("1".equals(item.getUsableType())) {
            return "满" + "¥" + FormatUtils.formatDecimal(item.getUsableAmount()) + "可用";
        } else if ("2".equals(item.getUsableType())) {
            return "满" + item.getUsableCount() + "件可用";
        }
        return "";
    }

    public final void bindDetailToggle(BaseViewHolder helper, Coupon item) {
        LinearLayout llDetail = helper.getView(ViewIdResources.llDetail);
        TextView tvDetail = helper.getView(ViewIdResources.tvDetail);
        // With more text, the arrow and a row click toggle the detail between one line and all
        // lines. Otherwise the listener is cleared so a recycled row cannot keep an old toggle.
        if (item.isHasMore()) {
            helper.setGone(ViewIdResources.ivArrow, false);
            if (item.isShowingAll()) {
                tvDetail.setMaxLines(Integer.MAX_VALUE);
                helper.setImageResource(ViewIdResources.ivArrow, DrawableRes2.ic_custom_arrow_up);
            } else {
                tvDetail.setMaxLines(1);
                helper.setImageResource(ViewIdResources.ivArrow, DrawableRes2.ic_custom_arrow_down);
            }
            llDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    item.setShowingAll(!item.isShowingAll());
                    // The layout position is read at click time, so the refreshed row is where the
                    // item sits now.
                    notifyItemChanged(helper.getLayoutPosition());
                }
            });
        } else {
            helper.setGone(ViewIdResources.ivArrow, true);
            tvDetail.setMaxLines(Integer.MAX_VALUE);
            llDetail.setOnClickListener(null);
        }
    }

    public final void bindCheckStatus(BaseViewHolder helper, Coupon item) {
        // The radio is shown by default and hidden only when mode is neither "useable" nor
        // "unusable".
        helper.setGone(ViewIdResources.imgCheckStatus, false);
        if ("useable".equals(mode)) {
            helper.setImageResource(ViewIdResources.imgCheckStatus, item.getCouponVoucherId().equals(selectedVoucherId) ? DrawableRes2.custom_radio_checked : DrawableRes2.custom_radio_unchecked);
            helper.getView(ViewIdResources.imgCheckStatus).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item.getCouponVoucherId().equals(selectedVoucherId)) {
                        // Tapping the selected coupon clears the choice, and tapping another
                        // replaces it, so at most one voucher id is selected.
                        selectedVoucherId = "";
                    } else {
                        selectedVoucherId = item.getCouponVoucherId();
                    }
                    // The whole list is refreshed because the previously selected row's radio must
                    // switch off too.
                    CouponAdapter.this.notifyDataSetChanged();
                }
            });
        } else if ("unusable".equals(mode)) {
            helper.setImageResource(ViewIdResources.imgCheckStatus, DrawableRes2.custom_radio_disable);
        } else {
            helper.setGone(ViewIdResources.imgCheckStatus, true);
        }
    }
}
