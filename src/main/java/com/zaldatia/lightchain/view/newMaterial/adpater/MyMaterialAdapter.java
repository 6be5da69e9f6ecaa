/*
 * Fills one item_material_detail row per material with its image, loaded from the original path,
 * its name, its price with a yuan sign in front, and a status label chosen by the approval code.
 * The given context is kept for the image loader.
 */
package com.zaldatia.lightchain.view.newMaterial.adpater;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.model.MyMaterialModel;

import app.ad.popup.ImageLoadUtils;
import app.helper.FormatUtils;

public class MyMaterialAdapter extends BaseQuickAdapter<MyMaterialModel.MaterialsBean, BaseViewHolder> {

    public Context context;

    public MyMaterialAdapter(Context context) {
        super(R.layout.item_material_detail);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, MyMaterialModel.MaterialsBean item) {
        ImageView imageView = (ImageView) helper.findView(R.id.imgMaterial);
        ImageLoadUtils.loadImage(context, item.getOriginalMaterialPath(), imageView);
        helper.setText(R.id.tvName, item.getMaterialName())
                .setText(R.id.tvPrice, "¥" + FormatUtils.formatDecimal(item.getMaterialPrice()));

        // The approval code is compared as a string. "0" shows the label with pending text, "1"
        // hides it, and "2" shows it with rejected text. Any other code leaves the label as the
        // recycled row last had it. getIsApprove must not return null, since equals is called on
        // it.
        if (item.getIsApprove().equals("0")) {
            helper.setGone(R.id.tvMaterialStatus, false).setText(R.id.tvMaterialStatus, "审核中...");
        } else if (item.getIsApprove().equals("1")) {
            helper.setGone(R.id.tvMaterialStatus, true);
        } else if (item.getIsApprove().equals("2")) {
            helper.setGone(R.id.tvMaterialStatus, false).setText(R.id.tvMaterialStatus, "未通过审核");
        }
    }
}
