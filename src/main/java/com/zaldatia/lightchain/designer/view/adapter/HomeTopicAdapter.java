/*
 * Binds each topic model to a row by showing its name and loading its main image from a URL into
 * the row's image view through ImageLoaderUtils, passing the context given at construction to
 * every load.
 */
package com.zaldatia.lightchain.designer.view.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatia.lightchain.designer.model.HomeTopicModel;

import app.helper.ImageLoaderUtils;
import app.res.LayoutIds;
import app.res.ViewIds;

public class HomeTopicAdapter extends BaseQuickAdapter<HomeTopicModel, BaseViewHolder> {

    public Context context;

    public HomeTopicAdapter(Context context) {
        super(LayoutIds.item_tpoic);

        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, HomeTopicModel item) {
        helper.setText(ViewIds.tvTopic, item.getTopicName());

        ImageView imgTopic = (ImageView) helper.findView(ViewIds.imgTopic);
        ImageLoaderUtils.loadUrlImage(context, item.getTopicMasterImg(), imgTopic);
    }
}
