/*
 * Binds one follow-relationship record per row of a fans or following list, and the type given at
 * construction decides which fields are shown. Type 2 shows the record's sender, with a "followed
 * you" line and a relative time. Any other type shows the record's own nickname, avatar and
 * signature. In both modes the follow button text comes from a 0/non-0 flag and the sex icon from
 * a 0/1/other code. The avatar and badge images are loaded through ImageLoaderUtils into views
 * nested inside the imgFansHead layout.
 */
package com.zaldatia.lightchain.designer.view.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatia.lightchain.base.model.FansAndFollowModel;

import app.helper.FormatUtils;
import app.helper.ImageLoaderUtils;
import app.res.DrawableIds2;
import app.res.LayoutIds;
import app.res.ViewIds;

public class FansAndFollowAdapter extends BaseQuickAdapter<FansAndFollowModel.RecordsBean, BaseViewHolder> {

    /**
     * Mode chosen by the caller; only the value 2 is checked, and every other value selects the
     * nickname and signature layout.
     */
    public int type;

    public Context context;

    public FansAndFollowAdapter(Context context, int type) {
        super(LayoutIds.item_fans_and_follow);

        this.context = context;

        this.type = type;
    }

    @Override
    public void convert(BaseViewHolder holder, FansAndFollowModel.RecordsBean item) {
        // The avatar and badge views live inside this container, so they are found through it
        // rather than through the holder.
        RelativeLayout fansHead = (RelativeLayout) holder.getView(ViewIds.imgFansHead);
        ((ImageView) fansHead.findViewById(ViewIds.headImg)).setImageResource(DrawableIds2.icon_fans_head);

        if (type == 2) {
            holder.setText(ViewIds.tvFansName, item.getSenderName());

            // 0 shows the "+ Follow" prompt; any other value, not only 1, shows "Following".
            if (item.getIsFollow() == 0) {
                holder.setText(ViewIds.tvFansFollow, "+ 关注");
            } else {
                holder.setText(ViewIds.tvFansFollow, "已关注");
            }

            //0为保密，1为男，2位女
            holder.setGone(ViewIds.tvFansSex, false);
            if (item.getSex() == 0) {
                holder.setGone(ViewIds.tvFansSex, true);
            } else if (item.getSex() == 1) {
                holder.setImageResource(ViewIds.tvFansSex, DrawableIds2.icon_man);
            } else {
                holder.setImageResource(ViewIds.tvFansSex, DrawableIds2.icon_women);
            }

            String dateStr = FormatUtils.formatRelativeTime(item.getCreateTime());
            holder.setText(ViewIds.tvFansInfo, "关注了你" + "   " + dateStr);

            ImageLoaderUtils.loadHeadImage(context, item.getSenderHeadImg(), (ImageView) fansHead.findViewById(ViewIds.headImg));
            ImageLoaderUtils.loadUrlImage(context, item.getSenderImgTag(), (ImageView) fansHead.findViewById(ViewIds.vipImg));
        } else {
            holder.setText(ViewIds.tvFansName, item.getNickName());

            // Same 0/non-0 rule as the follow flag above, but read from the attention status
            // field.
            if (item.getAttentionStatus() == 0) {
                holder.setText(ViewIds.tvFansFollow, "+ 关注");
            } else {
                holder.setText(ViewIds.tvFansFollow, "已关注");
            }

            holder.setGone(ViewIds.tvFansSex, false);
            if (item.getSex() == 0) {
                holder.setGone(ViewIds.tvFansSex, true);
            } else if (item.getSex() == 1) {
                holder.setImageResource(ViewIds.tvFansSex, DrawableIds2.icon_man);
            } else {
                holder.setImageResource(ViewIds.tvFansSex, DrawableIds2.icon_women);
            }

            String dateStr = FormatUtils.formatRelativeTime(item.getCreateTime());
            if (type == 2) {
                holder.setText(ViewIds.tvFansInfo, "关注了你" + "   " + dateStr);
            } else {
                // In this branch the info line shows the signature; a null signature becomes an
                // empty string so the recycled text view is cleared.
                if (item.getIdiograph() != null) {
                    holder.setText(ViewIds.tvFansInfo, item.getIdiograph() + "");
                } else {
                    holder.setText(ViewIds.tvFansInfo, "");
                }
            }

            ImageLoaderUtils.loadHeadImage(context, item.getHeadImg(), (ImageView) fansHead.findViewById(ViewIds.headImg));
            ImageLoaderUtils.loadUrlImage(context, item.getImgTag(), (ImageView) fansHead.findViewById(ViewIds.vipImg));
        }
    }
}
