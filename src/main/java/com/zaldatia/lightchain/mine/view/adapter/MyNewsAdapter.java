/*
 * Lists the user's messages. Each row shows the title, the content with its leading part up to the
 * first "}}" removed, an icon picked by exact title match, and the publish time rendered by
 * FormatUtils.formatRelativeTime.
 */
package com.zaldatia.lightchain.mine.view.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatia.lightchain.base.model.MyNewsModel;

import app.helper.FormatUtils;
import app.helper.ImageLoaderUtils;
import app.resources.IdRes2;
import app.resources.LayoutIds;
import app.resources.ResourceIds;

/**
 * Describe 我的信息列表
 */
public class MyNewsAdapter extends BaseQuickAdapter<MyNewsModel.RecordsBean,BaseViewHolder> {

    public Context context;

    public MyNewsAdapter(Context context) {
        super(LayoutIds.item_my_news);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder holder, MyNewsModel.RecordsBean item) {
        holder.setText(IdRes2.tvItemNewsTitle,item.getTitle());

        String content = item.getContent();
        String contentString;
        // Strip the "{{...}}" prefix from the content, if present
        if (content.contains("}}")) {
            int index = content.indexOf("}}");
            contentString = content.substring(index + 2);
        } else {
            contentString = content;
        }
        holder.setText(IdRes2.tvItemNewsContent, contentString);
        ImageView imgItemNews = holder.findView(IdRes2.imgItemNews);
        // Titles are matched exactly, and payment-timeout and delisting notices share the
        // violation icon. Any unlisted title clears the image so that a recycled row shows no
        // stale icon.
        switch (item.getTitle()) {
            case "订单支付超时":
                ImageLoaderUtils.loadResImage(context, ResourceIds.icon_weigui,imgItemNews);
                break;
            case "下架通知":
                ImageLoaderUtils.loadResImage(context, ResourceIds.icon_weigui,imgItemNews);
                break;
            case "团队通知":
                ImageLoaderUtils.loadResImage(context, ResourceIds.icon_team,imgItemNews);
                break;
            case "订单变更":
                ImageLoaderUtils.loadResImage(context, ResourceIds.icon_order,imgItemNews);
                break;
            case "身份变更":
                ImageLoaderUtils.loadResImage(context, ResourceIds.icon_person,imgItemNews);
                break;
            case "金额变动":
                ImageLoaderUtils.loadResImage(context, ResourceIds.icon_price,imgItemNews);
                break;
            default:
                imgItemNews.setImageDrawable(null);
                break;
        }

        holder.setText(IdRes2.tvNewsTime,
                FormatUtils.formatRelativeTime(item.getPublishTime()));
    }
}
