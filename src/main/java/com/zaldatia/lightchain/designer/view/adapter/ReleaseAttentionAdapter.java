package com.zaldatia.lightchain.designer.view.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatia.lightchain.base.widget.RoundImageView;
import com.zaldatia.lightchain.designer.model.bean.ReleaseAttentionBean;

import e.c.a.b_2;
import e.c.a.l.k.h_2;
import e.c.a.l.m.d.p_2;
import e.c.a.l.m.d.w;
import e.c.a.p.k.d_2;
import e.d.a.b.a.s.g_2;
import app.res.DrawableIds2;
import app.res.ViewIds;

/**
 * The l override returns null.
 */
public class ReleaseAttentionAdapter extends BaseQuickAdapter<ReleaseAttentionBean.ImgsBean, BaseViewHolder> implements g_2 {

    public Context context;

    @Override
    public void convert(BaseViewHolder helper, ReleaseAttentionBean.ImgsBean item) {
        e.c.a.p.g_2 options = new e.c.a.p.g_2()
                .k()
                .j(DrawableIds2.icon_head_view)
                .f0(false)
                .h(h_2.d);
        w transform = new w(e.s.a.b.d.f.b_2.c(5F));
        e.c.a.p.g_2 options2 = new e.c.a.p.g_2()
                .k0(new p_2(), transform)
                .h(h_2.a)
                .f0(false);
        RoundImageView imageView = (RoundImageView) helper.itemView.findViewById(ViewIds.imgPic);
        final RoundImageView finalImageView = imageView;
        // without a local image, the placeholder drawable is loaded instead
        b_2.t(context).f().F0(item.getImgLocalUrl() == null ? Integer.valueOf(DrawableIds2.icon_head_view) : item.getImgLocalUrl())
                .a(options).a(options2).v0(new e.c.a.p.j.h_2<Bitmap>() {
            // The 88 × 88 size is applied only once the bitmap arrives, and the bitmap is set
            // directly instead of through the request's own view target.
            @Override
            public void b(@NonNull Bitmap bitmap, @Nullable d_2<? super Bitmap> transition) {
                int height = e.s.a.b.d.f.b_2.c(88F);
                int width = e.s.a.b.d.f.b_2.c(88F);

                ViewGroup.LayoutParams params = finalImageView.getLayoutParams();
                params.height = height;
                params.width = width;
                finalImageView.setLayoutParams(params);
                finalImageView.setImageBitmap(bitmap);
            }
        });

        // The close button is made visible on every row, regardless of item state.
        helper.setVisible(ViewIds.imgClose, true);
        // This checks adapter position 1, while PicMgrAdapter checks position 0. The logo also
        // needs more than 2 items.
        if (getItemCount() > 2 && helper.getAdapterPosition() == 1) {
            helper.itemView.findViewById(ViewIds.imgFirstLogo).setVisibility(View.VISIBLE);
        } else {
            helper.itemView.findViewById(ViewIds.imgFirstLogo).setVisibility(View.GONE);
        }

    }

    @Override
    public e.d.a.b.a.s.d_2 l(BaseQuickAdapter<?, ?> adapter) {
        return null;
    }

    protected ReleaseAttentionAdapter() {
        super(0);
    }
}
