/*
 * Binds material programme records into list rows, loading the programme image through GlideUtils
 * with the stored context and showing the programme name.
 */
package com.zaldatia.lightchain.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.custom.model.MaterialListModel;
import com.zaldatia.lightchain.utils.GlideUtils;

import java.util.List;

public class MaterialListAdapter extends BaseQuickAdapter<MaterialListModel.RecordsBean, BaseViewHolder> {
    private Context context;

    /**
     * Takes the context first and then the data list, the reverse order of the other adapters
     * here.
     */
    public MaterialListAdapter(Context context, List<MaterialListModel.RecordsBean> data) {
        super(R.layout.item_material_list, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MaterialListModel.RecordsBean item) {
        ImageView img = (ImageView) helper.findView(R.id.imgMaterialItemImg);
        GlideUtils.loadNetPic(context, item.getProgrammeImgPath(), img);
        helper.setText(R.id.tvMaterialItemName, item.getProgrammeName());
    }
}
