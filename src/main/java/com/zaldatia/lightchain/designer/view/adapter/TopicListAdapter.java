/*
 * Binds topic rows in one of two presentations chosen by displayMode. Mode 0 shows the topic
 * image, a hot or recommended badge, the "#"-prefixed name and the description. Any other mode
 * shows the image, the name and a views/posts summary. The one-argument constructor always uses
 * mode 0 with item_topic_list. The three-argument constructor uses item_card_topic with the given
 * list and mode.
 */
package com.zaldatia.lightchain.designer.view.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatia.lightchain.designer.model.HomeTopicModel;

import app.helper.ImageLoaderUtils;
import app.res.ViewIds;
import app.res.LayoutIds;
import app.res.DrawableIds2;

import java.util.List;

public class  TopicListAdapter extends BaseQuickAdapter<HomeTopicModel, BaseViewHolder> {
   public Context context;
   /**
    * 0 selects the badge-and-description binding; any other value selects the statistics binding.
    */
   public int displayMode=0;
    public TopicListAdapter(Context context) {
        super(LayoutIds.item_topic_list);
        this.context=context;
    }

    public TopicListAdapter(Context context, int displayMode,List<HomeTopicModel> list) {
        super(LayoutIds.item_card_topic,list);
        this.context=context;
        this.displayMode=displayMode;
    }

    @Override
    public void convert(BaseViewHolder holder, HomeTopicModel item) {
        if (displayMode==0){
        ImageView imageView = holder.findView(ViewIds.idTopicImg);
        ImageLoaderUtils.loadUrlImage(context, item.getTopicMasterImg(), imageView);
        //话题热门标签是否显示
        ImageView imgHot = holder.findView(ViewIds.imgHot);
        // Label 0 hides the badge while keeping its space, 1 shows the hot icon, and any other
        // value shows the recommendation icon.
        if (item.getTopicLabel() == 0){//无标签
            holder.setVisible(ViewIds.imgHot, false);
        }else if (item.getTopicLabel() == 1){//热门
            holder.setVisible(ViewIds.imgHot, true);
            ImageLoaderUtils.loadResImage(context, DrawableIds2.icon_hot, imgHot);
        }else { //推荐
            holder.setVisible(ViewIds.imgHot, true);
            ImageLoaderUtils.loadResImage(context, DrawableIds2.icon_recommendation, imgHot);
        }
        holder.setText(ViewIds.tvTopicTitle,"#" + item.getTopicName());//标题前加#号
        holder.setText(ViewIds.tvTopicContent, item.getTopicDesc());
        }else {
            ImageView imageView = holder.findView(ViewIds.idTopicImg);
            ImageLoaderUtils.loadUrlImage(context, item.getTopicMasterImg(), imageView);
            holder.setText(ViewIds.tvTopicTitle,"#" + item.getTopicName());//标题前加#号
            // Joins browse and post counts, so 1200 and 35 give "1200浏览·35动态".
            holder.setText(ViewIds.tvTopicContent,item.getSumBrowseNum()+"浏览·"+item.getDynamicNum()+"动态");
        }
    }
}
