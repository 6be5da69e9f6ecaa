/*
 * Binds message records into item_my_news rows, showing the title, a trimmed body, an icon chosen
 * by title and a shortened publish time. No list is passed to the constructor, so rows appear only
 * once data is handed to the base adapter; the Context is held for GlideUtils image loads.
 */
package com.zaldatia.lightchain.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.base.model.MyNewsModel;
import com.zaldatia.lightchain.utils.GlideUtils;

/**
 * 文件描述：我的消息adapter
 */
public class MyNewsAdapter extends BaseQuickAdapter<MyNewsModel.RecordsBean,BaseViewHolder>{
    private Context context;
    public MyNewsAdapter(Context context){
        super(R.layout.item_my_news);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyNewsModel.RecordsBean item) {
        helper.setText(R.id.tvItemNewsTitle,item.getTitle());
        // Everything up to and including the first "}}" is dropped, so "{{tag}}Hello" shows as
        // "Hello"; a body without "}}" is shown whole.
        String content = item.getContent();
        if (content.contains("}}")){
            int index = content.indexOf("}}");
            content = content.substring(index+2);
        }
        helper.setText(R.id.tvItemNewsContent,content);

        ImageView imgItemNews = helper.findView(R.id.imgItemNews);
        // The icon is picked by exact title match; the payment-timeout and violation titles share
        // the same icon.
        switch (item.getTitle()){
            case "身份变更":
                GlideUtils.loadResourcePic(context, R.mipmap.icon_person,imgItemNews);
                break;
            case "团队通知":
                GlideUtils.loadResourcePic(context, R.mipmap.icon_team,imgItemNews);
                break;
            case "订单支付超时":
                GlideUtils.loadResourcePic(context, R.mipmap.icon_weigui,imgItemNews);
                break;
            case "违规通知":
                GlideUtils.loadResourcePic(context, R.mipmap.icon_weigui,imgItemNews);
                break;
            case "金额变动":
                GlideUtils.loadResourcePic(context, R.mipmap.icon_price,imgItemNews);
                break;
            case "订单变更":
                GlideUtils.loadResourcePic(context, R.mipmap.icon_order,imgItemNews);
                break;
            default:
                // Clearing the image keeps a recycled row from showing the icon of an earlier
                // message.
                imgItemNews.setImageDrawable(null);
                break;
        }
        // The last three characters of the publish time are cut, so a time ending "10:15:30" shows
        // as "10:15".
        helper.setText(R.id.tvNewsTime,item.getPublishTime().substring(0,item.getPublishTime().length()-3));
    }
}
