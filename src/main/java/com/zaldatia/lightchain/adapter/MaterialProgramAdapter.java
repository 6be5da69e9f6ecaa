/*
 * Binds each record of a material programme list into an item_material_program row: the programme
 * name and SPU name go into two text views, the programme image is fetched from its network path,
 * and a check icon reflects the record's check flag. The list and a Context are given at
 * construction, and the Context is kept only to pass to GlideUtils on each bind.
 */
package com.zaldatia.lightchain.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.model.MaterialProgramModel;
import com.zaldatia.lightchain.utils.GlideUtils;

import java.util.List;

/**
 * 文件描述：三标方案列表Adapter
 */
public class MaterialProgramAdapter extends BaseQuickAdapter<MaterialProgramModel.RecordsBean,BaseViewHolder> {
    private Context context;

    public MaterialProgramAdapter(List<MaterialProgramModel.RecordsBean> data, Context context){
        super(R.layout.item_material_program,data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MaterialProgramModel.RecordsBean item) {
        helper.setText(R.id.tvItemProgramName,item.getProgrammeName());
        helper.setText(R.id.tvItemProgramInfo,item.getSpuName());
        ImageView imgItemProgramImg = helper.findView(R.id.imgItemProgramImg);
        GlideUtils.loadNetPic(context,item.getProgrammeImgPath(), imgItemProgramImg);
        ImageView imgItemProgramCheck = helper.findView(R.id.imgItemProgramCheck);
        // Both branches load an icon, so a recycled row never keeps the check state of the record
        // it showed before.
        if(item.isCheck()){
            GlideUtils.loadResourcePic(context,R.drawable.icon_check_true,imgItemProgramCheck);
        }else {
            GlideUtils.loadResourcePic(context,R.drawable.icon_check_false,imgItemProgramCheck);
        }


    }
}
