/*
 * Binds article models into list rows, picking one of two row layouts per item. Item type 1 shows
 * a title, an introduction and a cover image, and type 2 shows the same plus a logo. Glide loads
 * every image center-cropped, using the context passed to the constructor.
 */
package com.zaldatia.lightchain.view.chain.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.model.ArticleModel;

import java.util.ArrayList;

public class ArticleAdapter extends BaseMultiItemQuickAdapter<ArticleModel,BaseViewHolder> {
    Context mContext;
    /**
     * The adapter starts with an empty list and gets its data later through the base adapter. Each
     * item's type, read from the model, must be 1 or 2, since these are the only types registered
     * here.
     */
    public ArticleAdapter(Context mContext){
        super(new ArrayList<>());
        this.mContext = mContext;
        addItemType(1, R.layout.item_normal_article);
        addItemType(2, R.layout.item_brand_article);
    }



    @Override
    protected void convert(BaseViewHolder holder, ArticleModel article) {
        // Cases 1 and 2 share the same text and cover binding, and only case 2 also loads a logo.
        // An item of any other type binds nothing.
        switch (holder.getItemViewType()){
            case 1:
                holder.setText(R.id.title_tv,article.getArticleTitle())
                        .setText(R.id.info_tv,article.getIntroduction());
                Glide.with(mContext)
                        .load(article.getHeadimg())
                        .centerCrop()
                        .into((ImageView) holder.findView(R.id.head_iv));
                break;
            case 2:
                holder.setText(R.id.title_tv,article.getArticleTitle())
                        .setText(R.id.info_tv,article.getIntroduction());
                Glide.with(mContext)
                        .load(article.getHeadimg())
                        .centerCrop()
                        .into((ImageView) holder.findView(R.id.head_iv));
                // The logo is loaded only for type 2 rows, whose layout is item_brand_article.
                Glide.with(mContext)
                        .load(article.getLogo())
                        .centerCrop()
                        .into((ImageView) holder.findView(R.id.logo_iv));
                break;
        }

    }

}
