/*
 * Lists collected materials with image, name and a favorite-state view. The favorite view is
 * registered as a clickable child, so the host receives its taps through the adapter's child-click
 * listener.
 */
package com.zaldatia.lightchain.custom.view.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatia.lightchain.custom.R;
import com.zaldatia.lightchain.custom.data.model.DesignerElementCollectListModel;

/**
 * 素材收藏Adapter
 */
public class MaterialCollectAdapter extends BaseQuickAdapter<DesignerElementCollectListModel, BaseViewHolder> {

    public MaterialCollectAdapter() {
        super(R.layout.item_material_collect);

        // Without this registration, taps on v_status would not reach the child-click listener.
        addChildClickViewIds(R.id.v_status);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, DesignerElementCollectListModel item) {
        ImageView ivImage = helper.getView(R.id.iv_image);

        // Uses the image view's own context, so the adapter needs no context field.
        com.bumptech.glide.Glide.with(ivImage.getContext())
                .load(item.getEleImg())
                .into(ivImage);

        // Only the value 1 counts as collected; any other value shows the first frame.
        if (item.getIsCollect() == 1){ //收藏
            helper.setBackgroundResource(R.id.v_status,R.drawable.favorite0_00033);
        }else { //取消收藏
            helper.setBackgroundResource(R.id.v_status,R.drawable.favorite0_00000);
        }

        helper.setText(R.id.tv_name,item.getEleName());
    }
}
