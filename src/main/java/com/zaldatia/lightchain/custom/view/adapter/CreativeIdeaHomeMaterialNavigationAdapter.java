/*
 * Declares an adapter for IdeasAlbumBasicModel items whose convert binds nothing and whose
 * protected constructor passes 0 as the layout id.
 */
package com.zaldatia.lightchain.custom.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatia.lightchain.custom.model.creative.IdeasAlbumBasicModel;

/**
 * 元素大师导航
 * */
public class CreativeIdeaHomeMaterialNavigationAdapter extends BaseQuickAdapter<IdeasAlbumBasicModel, BaseViewHolder> {
    @Override
    public void convert(BaseViewHolder holder, IdeasAlbumBasicModel item) {

    }

    protected CreativeIdeaHomeMaterialNavigationAdapter() {
        super(0);
    }
}
