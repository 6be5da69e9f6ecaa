/*
 * Binds designer models into rows showing a nickname, a supported-production count, a circular
 * avatar and up to six design thumbnails. Six item types, numbered 0 to 5, map to six layouts.
 * Thumbnails go into views named article_iv1 to article_iv6, which are looked up by name at bind
 * time. Each filled thumbnail view ends up with that design's id as its tag. A contact view is
 * hidden when the row belongs to the logged-in user.
 */
package com.zaldatia.lightchain.view.chain.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.model.ChainDesignerModel;
import com.zaldatia.lightchain.utils.UserUtils;

import java.util.ArrayList;

public class ChainDesignerAdapter extends BaseMultiItemQuickAdapter<ChainDesignerModel, BaseViewHolder> {
    Context mContext;

    public ChainDesignerAdapter(Context mContext) {
        super(new ArrayList<>());
        this.mContext = mContext;
        addItemType(0, R.layout.item_designer0);
        addItemType(1, R.layout.item_designer1);
        addItemType(2, R.layout.item_designer2);
        addItemType(3, R.layout.item_designer3);
        addItemType(4, R.layout.item_designer4);
        addItemType(5, R.layout.item_designer5);
    }


    @Override
    protected void convert(BaseViewHolder holder, ChainDesignerModel designer) {
        // The count line wraps getSupportNum() in fixed text; for example, 12 gives 获得支持生产数12个.
        holder.setText(R.id.name_tv, designer.getNickName())
                .setText(R.id.num_tv, "获得支持生产数" + designer.getSupportNum() + "个");
        // The default head image is used both while loading and when the URL fails.
        Glide.with(mContext)
                .load(designer.getHeadImgUrl())
                .error(R.mipmap.ic_defalut_head)
                .placeholder(R.mipmap.ic_defalut_head)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into((ImageView) holder.findView(R.id.head_iv));
        // A null design list skips the loop. The index cap of 6 matches the six named slots, so a
        // list of 9 fills article_iv1 to article_iv6 and ignores the rest.
        for (int i = 0; designer.getDesignList() != null && i < designer.getDesignList().size(); i++) {
            if (i < 6) {
                // Builds the view id from its resource name; for example, i = 2 resolves
                // article_iv3.
                int id = mContext.getResources().getIdentifier("article_iv" + (i+1), "id", "com.zaldatia.lightchain");
                ImageView view = holder.findView(id);
                // Glide keeps its request in the view's plain tag and rejects a tag it did not
                // set. So the design id left by the previous bind is cleared before into() and
                // written back afterward.
                view.setTag(null);
                Glide.with(mContext).load(designer.getDesignList().get(i).getImgPath())
                        .centerCrop()
                        .placeholder(R.mipmap.ic_default_bg)
                        .error(R.mipmap.ic_default_bg)
                        .into(view);
                view.setTag(designer.getDesignList().get(i).getId());
            }
        }
        // Requires a logged-in user with a non-null id. setGone(true) hides the contact view on
        // the user's own entry.
        if (UserUtils.getLoginUser().getId().equals(designer.getId())){
            holder.setGone(R.id.connect_tv,true);
        }else {
            holder.setGone(R.id.connect_tv,false);
        }
    }
}
