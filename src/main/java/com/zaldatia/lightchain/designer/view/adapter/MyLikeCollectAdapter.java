/*
 * Binds each liked or collected post to a row. The row shows the relative publish time and the
 * cover image. The sender's avatar, cropped to a circle, and the badge image are loaded directly
 * with Glide. The sender, title and content texts are filled in last. A deleted post keeps its
 * sender and images, but its title is replaced with a notice and its content is cleared.
 */
package com.zaldatia.lightchain.designer.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatia.lightchain.designer.model.MyLikeCollectModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import app.helper.FormatUtils;
import app.res.LayoutIds;
import app.res.ViewIds;

public class MyLikeCollectAdapter extends BaseQuickAdapter<MyLikeCollectModel, BaseViewHolder> {

    public Context context;

    public MyLikeCollectAdapter(Context context) {
        super(LayoutIds.item_my_like_collect);

        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, MyLikeCollectModel item) {
        helper.setText(ViewIds.publishTime, FormatUtils.formatRelativeTime(item.getPublishTime()));

        Glide.with(context).load(item.getImg())
                .into((ImageView) helper.itemView.findViewById(ViewIds.img));
        Glide.with(context).load(item.getSenderHeadImg())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into((ImageView) helper.itemView.findViewById(ViewIds.headImg));
        Glide.with(context).load(item.getSenderImgTag())
                .into((ImageView) helper.itemView.findViewById(ViewIds.vipImg));

        // The content view is hidden when the content is null or empty, so posts with only a title
        // take no extra space.
        helper.setText(ViewIds.sender, item.getSenderName())
                .setText(ViewIds.title, item.getTitle())
                .setText(ViewIds.content, item.getContent())
                .setGone(ViewIds.content, TextUtils.isEmpty(item.getContent()));

        // The flag is compared as text, so it matches whatever its type when it prints as "1";
        // this runs after the texts above so it overrides them.
        if ("1".equals(item.getIsDeleted() + "")){
            helper.setText(ViewIds.title,"动态已删除").setText(ViewIds.content,"");
        }

    }
}
