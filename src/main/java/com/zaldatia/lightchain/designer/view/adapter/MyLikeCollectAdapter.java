package com.zaldatia.lightchain.designer.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatia.lightchain.designer.model.MyLikeCollectModel;

import e.c.a.b_2;
import e.c.a.l.m.d.k_2;
import e.c.a.p.g_2;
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

        b_2.t(context).x(item.getImg())
                .y0((ImageView) helper.itemView.findViewById(ViewIds.img));
        b_2.t(context).x(item.getSenderHeadImg())
                .a(g_2.m0(new k_2()))
                .y0((ImageView) helper.itemView.findViewById(ViewIds.headImg));
        b_2.t(context).x(item.getSenderImgTag())
                .y0((ImageView) helper.itemView.findViewById(ViewIds.vipImg));

        // Whether content is gone depends on the original content, even when the deleted branch
        // below blanks it.
        helper.setText(ViewIds.sender, item.getSenderName())
                .setText(ViewIds.title, item.getTitle())
                .setText(ViewIds.content, item.getContent())
                .setGone(ViewIds.content, TextUtils.isEmpty(item.getContent()));

        // The value is joined with "" so that both a numeric 1 and a string "1" match. This runs
        // last, so the title and content set above are overwritten.
        if ("1".equals(item.getIsDeleted() + "")){
            helper.setText(ViewIds.title,"动态已删除").setText(ViewIds.content,"");
        }

    }
}
