/*
 * Feeds a mixed list in which types 0 and 1 are picture posts sharing one layout, and type 2 is a
 * topic card holding a nested topic list. Each post bind records its adapter position and calls
 * checkPreLoad, which asks the listener for more data once the row is within preLoadThreshold of
 * the end. loadCover sizes the cover from its aspect ratio and loads a width-resized thumbnail,
 * with the plain url as fallback. The payload convert refreshes only the like icon and count of
 * post rows.
 */
package com.zaldatia.lightchain.designer.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatia.lightchain.base.report.ReportManager;
import app.helper.DeviceInfoUtils;
import app.helper.FormatUtils;
import app.helper.ImageLoaderUtils;
import com.zaldatia.lightchain.designer.R;
import com.zaldatia.lightchain.designer.model.DynamicDetailModel;
import com.zaldatia.lightchain.designer.model.DynamicMultiItemEntity;
import com.zaldatia.lightchain.designer.model.HomeTopicModel;
import com.zaldatia.xlibrary.utils.Logg;
import com.zaldatia.xlibrary.utils.SizeUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class DynamicListSmallImgAdapter extends BaseMultiItemQuickAdapter<DynamicMultiItemEntity, BaseViewHolder> {
    public Context context;
    /**
     * The adapter position of the most recently bound post row, used by checkPreLoad.
     */
    public int currentPosition;

    public void setOnNeedPreLoadListener(DynamicListSmallImgAdapter.OnNeedPreLoadListener loadListener) {
        this.preLoadListener = loadListener;
    }

    public interface OnNeedPreLoadListener {
        void onPreLoad();
    }

    public OnNeedPreLoadListener preLoadListener;
    /**
     * For example, with 30 items, binding position 21 leaves 9 rows, which is within 10, so a
     * preload is requested.
     */
    public int preLoadThreshold = 10;

    public DynamicListSmallImgAdapter(Context context) {
        // The adapter starts with an empty list, and data is added later.
        super(new ArrayList<>());
        this.context = context;
        // 类型0、1为动态，类型2为话题卡片
        int type = 0;
        int type1 = 1;
        addItemType(type, R.layout.dynamic_list_small_img_item);
        addItemType(type1, R.layout.dynamic_list_small_img_item);
        addItemType(2, R.layout.layout_topic_card);

    }

    @Override
    public void convert(BaseViewHolder helper, DynamicMultiItemEntity item) {
        // Any type other than 0 or 1 is bound as a topic card.
        if (item.getItemType() != 0 && item.getItemType() != 1) {
            RecyclerView dataRV = helper.getView(R.id.dataRV);
            // A fresh layout manager and TopicListAdapter are created on every bind of the card,
            // so the nested list always matches this item's topic list.
            dataRV.setLayoutManager(new LinearLayoutManager(context));
            TopicListAdapter bigTopicAdapter = new TopicListAdapter(context, 1, item.getTopicList());
            dataRV.setAdapter(bigTopicAdapter);

            View titleLL = helper.getView(R.id.titleLL);
            titleLL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ARouter.getInstance().build("/designer/topic/square").navigation();
                    ReportManager.create("5.2")
                            .submit();
                }
            });

            bigTopicAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // Items of the nested adapter are cast to HomeTopicModel, and the topic is
                    // opened by its id and reported.
                    HomeTopicModel topicModel = (HomeTopicModel) adapter.getItem(position);
                    ARouter.getInstance().build("/designer/topic/detail").withString("topicId", topicModel.getTopicId())
                            .navigation();
                    ReportManager.create("5.1")
                            .add("topicId", topicModel.getTopicId())
                            .submit();
                }
            });
        } else {
            bindPicItem(helper, item.getDynamicModel());
        }
    }

    @Override
    public void convert(BaseViewHolder helper, DynamicMultiItemEntity item, @NonNull List<?> payloads) {
        super.convert(helper, item, payloads);
        // Only dynamic rows (types 0 and 1) refresh their like state from a payload.
        if (item.getItemType() == 0 || item.getItemType() == 1) {

            // A formatted count of "0" is shown as empty text rather than as a zero.
            helper.setImageResource(R.id.imgLike, item.getDynamicModel().getIsLike() == 1 ? R.drawable.like_icon : R.drawable.unlike_icon);
            if(FormatUtils.formatCountCapped(item.getDynamicModel().getSumLikeCount()).equals("0")){
                helper.setText(R.id.tvFollowCount,"");
            }else {
                helper.setText(R.id.tvFollowCount, ""+FormatUtils.formatCountCapped(item.getDynamicModel().getSumLikeCount()));
            }

        }
    }

    public final void bindPicItem(BaseViewHolder holder, DynamicDetailModel dataBean) {
        // Recording the position before checkPreLoad is what lets each bind count the rows left.
        currentPosition = holder.getAdapterPosition();
        checkPreLoad();
        Logg.e("adapter", holder.getAdapterPosition() + "");
        ImageView imageView = (ImageView) holder.findView(R.id.imgPic);
        // Posts without a Nov11Card are regular posts with full author info. Otherwise the card's
        // type picks the cover, and the info block is hidden.
        if (dataBean.getNov11Card() == null) {
            loadCover(dataBean, imageView, 0);
            holder.setGone(R.id.dynamicInfoLL, false);
            holder.setText(R.id.tvPicName, dataBean.getDynamicTitle());
            holder.setGone(R.id.tvPicName, TextUtils.isEmpty(dataBean.getDynamicTitle()));
            //头像
            ImageView headImg = (ImageView) holder.findView(R.id.headImg);
            ImageLoaderUtils.loadHeadImage(context, dataBean.getCreateHeadImage(), headImg);
            //会员标识
            ImageView vipImg = (ImageView) holder.findView(R.id.vipImg);
            ImageLoaderUtils.loadUrlImage(context, dataBean.getImgTag(), vipImg);
            //作者名称
            holder.setText(R.id.tvPicOwnerName, dataBean.getCreateUserNickName());

            //喜欢、点赞
            holder.setImageResource(R.id.imgLike, dataBean.getIsLike() == 1 ? R.drawable.like_icon : R.drawable.unlike_icon);
            if (FormatUtils.formatCountCapped(dataBean.getSumLikeCount()).equals("0")) {
                holder.setText(R.id.tvFollowCount, "");
            } else {
                holder.setText(R.id.tvFollowCount, "" + FormatUtils.formatCountCapped(dataBean.getSumLikeCount()));
            }
        } else {
            loadCover(dataBean, imageView, dataBean.getNov11Card().getCardType());
            holder.setGone(R.id.dynamicInfoLL, true);
        }
    }

    public final void loadCover(DynamicDetailModel dataBean, ImageView imageView, int cardType) {
        // For example, on a 1080 px screen where 5 dp is 15 px, the width is (1080 − 60) / 2 =
        // 510.
        float imgWidth = (DeviceInfoUtils.getScreenWidth(context) - (SizeUtils.dp2px(context, 5) * 4)) / 2f;
        String url = dataBean.getDynamicCover();
        // Card types 1 and 2 overwrite the model's cover size with fixed ratios. With a 510 width,
        // type 1 (180 × 117) gives a height of 331, and type 2 (180 × 240) gives 680. Any other
        // type keeps the post's own cover and size.
        if (cardType == 1) {
            url = dataBean.getNov11Card().getAdImg();
            dataBean.setDynamicCoverHeight(117);
            dataBean.setDynamicCoverWide(180);
        } else if (cardType == 2) {
            url = dataBean.getNov11Card().getAdImg();
            dataBean.setDynamicCoverHeight(240);
            dataBean.setDynamicCoverWide(180);
        }
        if (dataBean.getDynamicCoverHeight() != 0 && dataBean.getDynamicCoverWide() != 0) {
            float imgHeight = imgWidth * (0f + dataBean.getDynamicCoverHeight())
                    / (0f + dataBean.getDynamicCoverWide());
            // If the cover size is missing, the layout params are left as the recycled view had
            // them.
            if (imgHeight > 0) {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) imageView.getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = (int) imgHeight;
                imageView.setLayoutParams(layoutParams);
            }
            Log.d("LayoutParams", "imgWidth=" + imgWidth + ", imgHeight=" + imgHeight);
        }

        // Appends OSS image-processing parameters asking for a width of imgWidth at quality 90,
        // interlaced. If that request fails, an error request loads the plain url, and
        // default_pic_large is shown while loading.
        String thumUrl = String.format("%s?x-oss-process=image/resize,w_%d/quality,q_90/interlace,1", url, (int) imgWidth);
        Glide.with(context)
                .load(thumUrl)
                .error(Glide.with(context).load(url))
                .placeholder(R.drawable.default_pic_large)
                .error(R.drawable.default_pic_large)
                .into(imageView);
    }

    public void checkPreLoad() {
        if (preLoadListener != null) {
            // This fires on every bind within the range, not once, so the listener must tolerate
            // repeated calls.
            if (getData().size() - currentPosition <= preLoadThreshold) {
                Logg.e("LC-NET", "onPreLoad" + currentPosition);
                preLoadListener.onPreLoad();
            } else {
                Logg.d("LC-NET", "convert" + currentPosition);
            }
        }
    }
}
