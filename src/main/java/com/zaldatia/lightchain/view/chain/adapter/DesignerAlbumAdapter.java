/*
 * Binds album models into rows showing the album name, a design count and up to six design images.
 * One of six layouts is chosen by item type, 0 to 5. Images go into views named article_iv1 to
 * article_iv6, resolved by name at bind time. Type 0 rows get a fixed empty-album picture in the
 * first slot.
 */
package com.zaldatia.lightchain.view.chain.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.base.model.AlbumModel;

import java.util.ArrayList;

/**
 * 作品集相册
 */
public class DesignerAlbumAdapter extends BaseMultiItemQuickAdapter<AlbumModel, BaseViewHolder> {
    Context mContext;

    public DesignerAlbumAdapter(Context mContext) {
        super(new ArrayList<>());
        this.mContext = mContext;
        addItemType(0, R.layout.item_designer_album0);
        addItemType(1, R.layout.item_designer_album1);
        addItemType(2, R.layout.item_designer_album2);
        addItemType(3, R.layout.item_designer_album3);
        addItemType(4, R.layout.item_designer_album4);
        addItemType(5, R.layout.item_designer_album5);
    }


    @Override
    protected void convert(BaseViewHolder holder, final AlbumModel albumModel) {
        // getCustomerDesigns() must not be null, since both the count text and the loop read its
        // size. For example, 4 designs give 共4张相关作品.
        holder.setText(R.id.albumName_tv, albumModel.getAlbumName())
                .setText(R.id.design_count_tv, "共" + albumModel.getCustomerDesigns().size() + "张相关作品");
        for (int i = 0; i < albumModel.getCustomerDesigns().size(); i++) {
            // Only six slots exist, so designs past the sixth are not shown.
            if (i < 6) {
                int id = mContext.getResources().getIdentifier("article_iv" + (i + 1), "id", "com.zaldatia.lightchain");
                ImageView imageView = holder.findView(id);
                // A layout may lack a given slot, and the null check skips any slot the row's
                // layout does not contain.
                if (imageView != null) {
                    Glide.with(mContext)
                            .load(albumModel.getCustomerDesigns().get(i).getImgPath())
                            .centerCrop()
                            .into((ImageView) holder.findView(id));
                }
            }
        }
        // This runs after the loop, so for type 0 the empty-album picture replaces whatever the
        // loop loaded into article_iv1.
        if (holder.getItemViewType() == 0) {
            Glide.with(mContext)
                    .load(R.mipmap.ic_designer_album_empty)
                    .centerCrop()
                    .into((ImageView) holder.findView(R.id.article_iv1));
        }


    }
}
