package com.zaldatia.lightchain.custom.view.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatia.lightchain.custom.R;
import com.zaldatia.lightchain.custom.model.MaterialShopModel;

import e.c.a.l.k.h_2;
import e.c.a.l.m.d.p_2;
import e.c.a.l.m.d.w;
import e.c.a.p.g_2;

/**
 * 素材商店Adapter
 */
public class MaterialShopAdapter extends BaseQuickAdapter<MaterialShopModel,BaseViewHolder> {

    public Context context;

    @Override
    public void convert(BaseViewHolder helper, MaterialShopModel item) {
        // Requests a resized, quality-90, interlaced OSS variant with a width computed from 118.
        String imageUrl = String.format("%s?x-oss-process=image/resize,w_%d/quality,q_90/interlace,1", item.getOriginalMaterialPath(), e.s.a.b.d.f.b_2.c(118.0F));
        int radius = 5;
        w roundedCornersTransformation = new w(radius);
        g_2 requestOptions = new g_2()
                .k0(new p_2(),roundedCornersTransformation)
                .h(h_2.a)
                .f0(false);
        e.c.a.b_2.t(context)
                .x(imageUrl)
                .a(requestOptions)
                .y0((ImageView) helper.getView(R.id.path));

        // A null price skips the parse and goes to the ¥ branch; a non-numeric one throws
        // NumberFormatException. Any value equal to 0, such as "0.00", shows the free label.
        if (null != item.getMaterialPrice() && Float.parseFloat(item.getMaterialPrice()) == 0){
            helper.setText(R.id.name, item.getMaterialName())
                    .setText(R.id.price, "免费");
        }else {
            helper.setText(R.id.name, item.getMaterialName())
                    .setText(R.id.price,"¥ " + item.getMaterialPrice());
        }

    }

    protected MaterialShopAdapter() {
        super(0);
    }
}
