/*
 * Shows one row per material album, with the album name, a count of its materials and up to six
 * preview images loaded with Glide. Each record's item type picks one of the six layouts
 * registered in the constructor.
 */
package com.zaldatia.lightchain.view.newMaterial.adpater;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.model.MyMaterialListModel;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class MyMaterialListAdapter extends BaseMultiItemQuickAdapter<MyMaterialListModel.RecordsBean, BaseViewHolder> {

    public Context context;

    public MyMaterialListAdapter(Context context) {
        super(new ArrayList<>());
        this.context = context;
        // Item type n maps to layout item_designer_album n, so only types 0 to 5 have a layout
        // here.
        addItemType(0, R.layout.item_designer_album0);
        addItemType(1, R.layout.item_designer_album1);
        addItemType(2, R.layout.item_designer_album2);
        addItemType(3, R.layout.item_designer_album3);
        addItemType(4, R.layout.item_designer_album4);
        addItemType(5, R.layout.item_designer_album5);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, MyMaterialListModel.RecordsBean albumsBean) {
        baseViewHolder.setText(R.id.albumName_tv, albumsBean.getMaterialAlbumName())
                      .setText(R.id.design_count_tv, "共" + albumsBean.getMaterialNum() + "个素材");
        // An album without an image list shows no images, as its item type counts 0.
        if (albumsBean.getOriginalMaterialPath() == null) {
            return;
        }
        // the layouts hold up to six image views, article_iv1 .. article_iv6
        for(int i=0;i<albumsBean.getOriginalMaterialPath().size();i++){
            // Paths past the sixth are skipped. For example, a list of eight paths loads indices 0
            // to 5 into article_iv1 to article_iv6.
            if (i<6){
                // The id is resolved by name at run time, so a layout with fewer image views has
                // no view for the higher names, and the null check below skips those slots.
                int identifier = context.getResources().getIdentifier("article_iv" + (i + 1), "id", "com.zaldatia.lightchain");
                if ((ImageView) baseViewHolder.findView(identifier)!=null){
                    // centerCrop scales each image to fill its view and crops the overflow.
                    Glide.with(context).load(albumsBean.getOriginalMaterialPath().get(i)).centerCrop().into((ImageView) baseViewHolder.findView(identifier));
                }
            }
        }

    }
}
