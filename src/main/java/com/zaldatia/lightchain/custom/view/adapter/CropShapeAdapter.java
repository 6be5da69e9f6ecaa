/*
 * Shows crop shape options with an icon and a name. The option whose position equals
 * selectedPosition is highlighted with its selected icon and the theme text color. The field
 * starts at 0, so the first item is highlighted until a caller changes it.
 */
package com.zaldatia.lightchain.custom.view.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import app.helper.ImageLoaderUtils;
import com.zaldatia.lightchain.custom.R;
import com.zaldatia.lightchain.custom.model.CropShape;

import org.jetbrains.annotations.NotNull;

/**
 * 裁剪 异形等
 */
public final class CropShapeAdapter extends BaseQuickAdapter<CropShape, BaseViewHolder> {

    public int selectedPosition;

    public CropShapeAdapter() {
        super(R.layout.crop_shape_recyclerview_item);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull CropShape item) {

        ImageView ivIcon = helper.getView(R.id.ivIcon);

        // Comparing with the layout position means only the row now at that position shows as
        // selected. Icons load at size 28 through ImageLoaderUtils.
        if (selectedPosition == helper.getLayoutPosition()) {
            //选中状态
            ImageLoaderUtils.loadResizedImage(getContext(), item.getShapeSelectedImageUrl(), ivIcon, 28);
        } else {
            //未选中
            ImageLoaderUtils.loadResizedImage(getContext(), item.getShapeUnselectedImageUrl(), ivIcon, 28);
        }

        helper.setText(R.id.tvName, item.getShapeName());
        helper.setTextColorRes(R.id.tvName, selectedPosition == helper.getLayoutPosition()? R.color.theme_color : R.color.text_first_color);
    }

    public final int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Only stores the index. The caller must notify the adapter, for example for the old and new
     * positions, for the highlight to move.
     */
    public final void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

}
