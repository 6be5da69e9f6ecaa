/*
 * Lists coupons with name, expiry, description, amount and usage condition, and lets the user
 * claim one that is not yet taken. A click on the claim button reaches the listener passed in,
 * with the bean and the button, only when the coupon's isTake is not 1. Each row's description
 * starts collapsed to one line. After layout the text is measured, and an arrow appears only if
 * the text would not fit. The arrow toggles between one line and full text, and keeps its current
 * state in its own tag.
 */
package com.zaldatia.lightchain.custom.view.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatia.lightchain.custom.model.CouponBean;

import app.helper.FormatUtils;
import app.res.drawable.DrawableResources;
import app.res.drawable.LayoutIds;
import app.res.drawable.ViewIdResources;
import com.scwang.smart.refresh.layout.util.SmartUtil;

public class CustomCouponAdapter extends BaseQuickAdapter<CouponBean, BaseViewHolder>{

    public CustomCouponAdapter(CouponReceiveListener couponReceiveListener) {
        super(LayoutIds.item_custom_coupon);
        addChildClickViewIds(ViewIdResources.tv_receive);
        setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            if (view.getId() == (ViewIdResources.tv_receive)) {
                CouponBean bean = (CouponBean)baseQuickAdapter.getData().get(position);
                // An isTake of 1 marks a taken coupon, which shows the stamp instead of the
                // button, so clicks on it are ignored.
                if (bean.getIsTake() != 1) { 
                    couponReceiveListener.onReceive(bean, view); 
                }
            }
        });
    }

    @Override
    public void convert(BaseViewHolder holder, CouponBean bean) { 
        // The expiry text is empty when the bean has no expire time, and otherwise is the time
        // followed by a fixed suffix.
        holder.setText(ViewIdResources.tv_name, bean.getCouponName())
                .setText(ViewIdResources.tv_time, 
                        !TextUtils.isEmpty(bean.getExpireTime()) ? bean.getExpireTime() + "到期" : "")
                .setText(ViewIdResources.tv_desc, bean.getCouponDesc())
                .setText(ViewIdResources.tv_amount, FormatUtils.formatDecimal(bean.getCouponDenomination()))
                .setText(ViewIdResources.tv_precondition, getUsableText(bean));
        holder.setVisible(ViewIdResources.iv_stamp, bean.getIsTake() == 1);
        holder.setVisible(ViewIdResources.tv_receive, bean.getIsTake() != 1);
        // Stores the stamp view on the button, so the view handed to onReceive can reach the stamp
        // through its tag.
        holder.getView(ViewIdResources.tv_receive).setTag(holder.getView(ViewIdResources.iv_stamp));
        ImageView ivArrow = holder.getView(ViewIdResources.iv_arrow);
        TextView tvDesc = holder.getView(ViewIdResources.tv_desc);
         // Runs after layout, because the TextView's width is zero before then. Example: text
         // measuring 300 px in a 320 px view, with 16 dp equal to 32 px at 2x density, gives 300 >
         // 288, so the arrow shows.
         tvDesc.post(() -> {
            Paint tp = tvDesc.getPaint();
            float width = tp.measureText(tvDesc.getText().toString());
            if (width > tvDesc.getWidth() - SmartUtil.dp2px(16.0F)) {
                ivArrow.setVisibility(View.VISIBLE);
            } else {
                ivArrow.setVisibility(View.GONE);
            }
        });
        ivArrow.setOnClickListener(v -> onArrowClick(holder, bean, ivArrow, v));
        // Each bind resets the row to collapsed and sets the arrow's tag, which onArrowClick later
        // casts back to a boolean.
        setDescExpanded(holder, bean, false);
    }

    private void onArrowClick(BaseViewHolder holder, CouponBean bean,
                              ImageView ivArrow, View v) { 
        boolean isExpanded = (boolean) ivArrow.getTag(); 
        setDescExpanded(holder, bean, !isExpanded);
    }


    /**
     * Collapsed keeps one line and reserves 16 dp on the right for the arrow, the same margin the
     * measuring step subtracts. Expanded removes both the line limit and the padding.
     */
    public final void setDescExpanded(BaseViewHolder holder, CouponBean bean, boolean isExpanded) { 
        ImageView ivArrow = holder.getView(ViewIdResources.iv_arrow);
        TextView tvDesc = holder.getView(ViewIdResources.tv_desc);
        ivArrow.setTag(isExpanded);
        if (isExpanded) {
            ivArrow.setImageResource(DrawableResources.arrow_up);
            tvDesc.setMaxLines(Integer.MAX_VALUE);
            tvDesc.setPadding(0, 0, 0, 0);
        } else {
            tvDesc.setMaxLines(1);
            tvDesc.setPadding(0, 0, SmartUtil.dp2px(16.0F), 0);
            ivArrow.setImageResource(DrawableResources.arrow_down);
        }
    }

    /**
     * Type 1 gives a spend threshold from usableAmount and type 2 an item-count threshold from
     * usableCount. Any other type yields an empty string.
     */
    public final String getUsableText(CouponBean bean) {
        if (bean.getUsableType() == 1) {
            return "满" + bean.getUsableAmount() +"元可用";
        }
        if (bean.getUsableType() == 2) {
            return "满" + bean.getUsableCount() +"件可用";
        }
        return "";
    }

     /**
      * Implemented by the owner to claim the coupon; it is not called for taken coupons.
      */
     public interface CouponReceiveListener {
        void onReceive(CouponBean couponBean, View view);
    }
}
