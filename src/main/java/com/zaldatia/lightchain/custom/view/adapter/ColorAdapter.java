/*
 * Binds XClothesSpuColor items to color swatches. Each swatch shows an area image, a stroke
 * marking the selected position, a select or remove label tied to the checked flag, and a sold-out
 * label. The payload convert repeats only the stroke and label parts, so a partial refresh leaves
 * padding and images untouched. setSelectedPosition only stores the index, so the caller must
 * notify the affected rows to move the stroke.
 */
package com.zaldatia.lightchain.custom.view.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatia.lightchain.custom.model.XClothesSpuColor;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.res.drawable.LayoutIds;
import app.res.drawable.ViewIdResources;

import java.util.List;

/**
 * desc   : 颜色适配器
 */
public class ColorAdapter extends BaseQuickAdapter<XClothesSpuColor, BaseViewHolder> {

    /**
     * Adapter position of the selected swatch. Each bind compares its holder's position against
     * it, and it starts at the first item.
     */
    public int selectedPosition = 0;

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public ColorAdapter() {
        super(LayoutIds.item_custom_color);
    }

    @Override
    public void convert(BaseViewHolder holder, XClothesSpuColor item) {
        // Padding is reset first because holders are recycled; otherwise a middle row could keep
        // the edge padding it had at an end.
        holder.itemView.setPadding(0, 0, 0, 0);
        // Edge padding applies only with more than five colors. With six items, position 0 gets
        // 20dp on the left and position 5 gets 20dp on the right.
        if (getData().size() > 5 && holder.getAbsoluteAdapterPosition() == 0) {
            holder.itemView.setPadding(com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(20), 0, 0, 0);
        } else if (getData().size() > 5 && holder.getAbsoluteAdapterPosition() == getData().size() -1) {
            holder.itemView.setPadding(0, 0, com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(20), 0);
        }
        // The container background must be a GradientDrawable for this cast. Its stroke is set to
        // the unselected color here and replaced below for the selected row.
        GradientDrawable background = (GradientDrawable) ((RelativeLayout) holder.getView(ViewIdResources.color_rl)).getBackground();
        background.setStroke(com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(1.5f), Color.parseColor("#F6F7F8"));

        // Needs at least two area images; with none or one, nothing is loaded and the ImageView
        // is cleared.
        if (item.getColorAreaImgs() != null && item.getColorAreaImgs().size() > 1) {
            //默认显示正面
            Glide.with(getContext()).load(item.getColorAreaImgs().get(0).getAreaImg())
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into((ImageView) holder.getView(ViewIdResources.area_iv));
            // The second area image is only preloaded, with no disk cache, so it is ready when a
            // later view asks for it.
            Glide.with(getContext()).load(item.getColorAreaImgs().get(1).getAreaImg())
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .preload();
        } else {
            // Clearing drops any image a recycled holder still shows.
            Glide.with(getContext()).clear((ImageView) holder.getView(ViewIdResources.area_iv));
        }
        //判断是否选中
        holder.setGone(ViewIdResources.color_operation, true);
        if (holder.getAdapterPosition() == this.selectedPosition) {
            holder.setGone(ViewIdResources.color_operation, false);
            background.setStroke(com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(1.5f), Color.parseColor("#171818"));
        }
        //显示选择 or 移除
        holder.setGone(ViewIdResources.checked_iv, true);
        // The label defaults to 选择 (select) and becomes 移除 (remove), with the check mark shown,
        // when the item is checked.
        holder.setText(ViewIdResources.color_operation, "选择");
        if (item.isChecked() == true) {
            holder.setGone(ViewIdResources.checked_iv, false);
            holder.setText(ViewIdResources.color_operation, "移除");
        }
        // The sold-out label toggles visible and invisible, not gone, so it keeps its space. It is
        // hidden only when isSellOut() returns 0.
        holder.setVisible(ViewIdResources.scale_out_tv, true);
        if (item.isSellOut() == 0) {
            holder.setVisible(ViewIdResources.scale_out_tv, false);
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, XClothesSpuColor item, @NonNull List<?> payloads) {
        GradientDrawable background = (GradientDrawable) ((RelativeLayout) holder.getView(ViewIdResources.color_rl)).getBackground();
        background.setStroke(com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(1.5f), Color.parseColor("#F6F7F8"));
        //判断是否选中
        holder.setGone(ViewIdResources.color_operation, true);
        if (holder.getAdapterPosition() == this.selectedPosition) {
            holder.setGone(ViewIdResources.color_operation, false);
            background.setStroke(com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(1.5f), Color.parseColor("#171818"));
        }
        //显示选择 or 移除
        holder.setGone(ViewIdResources.checked_iv, true);
        holder.setText(ViewIdResources.color_operation, "选择");
        if (item.isChecked() == true) {
            holder.setGone(ViewIdResources.checked_iv, false);
            holder.setText(ViewIdResources.color_operation, "移除");
        }
        holder.setVisible(ViewIdResources.scale_out_tv, true);
        if (item.isSellOut() == 0) {
            holder.setVisible(ViewIdResources.scale_out_tv, false);
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }
}
