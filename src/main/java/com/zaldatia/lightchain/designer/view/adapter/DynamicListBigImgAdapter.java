/*
 * Binds each dynamic post into a list row with an author header, a follow button, body text
 * collapsed to three lines, a paged image strip and like, collect and comment counts. The full
 * convert builds the whole row. The payload convert, reached through refreshItem, rewrites only
 * the follow state, the page counter and the like and collect state. Collapsing the body relies on
 * two view tags: tvContent holds the full text, and the more button holds tvContent, so
 * expandContent can restore the text later. Paging writes the selected page into the model, so
 * later binds of the row open on the same page.
 */
package com.zaldatia.lightchain.designer.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatia.lightchain.base.report.ReportManager;
import app.helper.FormatUtils;
import app.helper.ImageLoaderUtils;
import app.helper.UserInfoCache;
import com.zaldatia.lightchain.base.view.adapter.BasePageAdapter;
import com.zaldatia.lightchain.designer.R;
import com.zaldatia.lightchain.designer.model.DynamicDetailModel;
import com.zaldatia.lightchain.designer.view.dynamic.DynamicListBigImgFragment;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;

import java.util.List;

public class DynamicListBigImgAdapter extends BasePageAdapter<DynamicDetailModel> {

    /**
     * Receives long presses on a picture, with the model and the row's current layout position; it
     * is read through getLongClickListener.
     */
    public DynamicListBigImgFragment.ReportListener longClickListener;

    public DynamicListBigImgAdapter(String tabName, DynamicListBigImgFragment.ReportListener longClickListener) {
        super(R.layout.dynamic_list_big_img_item);
        this.tabName = tabName;
        this.longClickListener = longClickListener;
    }

    /**
     * view is the more button, whose tag is the body TextView; clickView only supplies the
     * context. The click is reported only when the hosting Activity was started with source 1. The
     * full text is put back from the TextView's tag, replacing the ellipsized text set after
     * layout.
     */
    private void expandContent(DynamicDetailModel model, View view, View clickView) {
        int source = getSource(clickView.getContext());
        if (source == 1) {
            ReportManager.create("x16.1").add("dynamicId", model.getDynamicId())
                    .submit();
        }
        // INVISIBLE rather than GONE keeps the button's space, so the text does not reflow around
        // it.
        view.setVisibility(View.INVISIBLE);
        TextView tvContent = (TextView) view.getTag();
        tvContent.setMaxLines(Integer.MAX_VALUE);
        if (tvContent.getTag() != null) {
            tvContent.setText((String) tvContent.getTag());
        }
    }

    public String tabName;

    @Override
    public void convert(BaseViewHolder helper, DynamicDetailModel model) {
        super.convert(helper, model);
        // 头像
        ImageView ivPortrait = helper.getView(R.id.ivPortrait);
        ImageLoaderUtils.loadResizedImage(getContext(), model.getCreateHeadImage(), ivPortrait, 40);
        // The badge shows only when isCbop is exactly 1.
        helper.setVisible(R.id.ivCbop, 1 == model.getIsCbop());
        // 昵称
        helper.setText(R.id.tvName, model.getCreateUserNickName());
        // 时间
        String time = FormatUtils.formatRelativeTime(model.getPublishTime());
        helper.setText(R.id.tvTime, time + "发布");
        // 关注
        bindFollowState(helper, model);
        // 标题
        helper.setGone(R.id.tvTitle, TextUtils.isEmpty(model.getDynamicTitle()));
        helper.setText(R.id.tvTitle, model.getDynamicTitle());
        // 正文
        TextView tvContent = helper.getView(R.id.tvContent);
        // 默认设置为最多只显示3行
        tvContent.setMaxLines(3);
        // 设置初始值
        tvContent.setTag(model.getDynamicContent());
        // 设置展开
        View viewMore = helper.getView(R.id.tvMoreContent);
        // Linking the button to its TextView lets expandContent find the text view from the button
        // alone; the listener captures this bind's model for the report.
        viewMore.setTag(tvContent);
        viewMore.setOnClickListener(view -> expandContent(model, viewMore, view));
        // 根据Layout是否超过3行，决定是否省略末尾文字并显示展开按钮
        tvContent.post(() -> {
            // Runs after layout so that tvContent.getWidth() is the measured width and not 0. The
            // full text comes back from the tag, because setText below replaces what the view
            // shows.
            String originText = null;
            if (tvContent.getTag() != null) {
                originText = (String) tvContent.getTag();
            }
            if (originText == null) {
                originText = "";
            }
            StaticLayout staticLayout = new StaticLayout(originText, tvContent.getPaint(), tvContent.getWidth(),
                    Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, true);
            String text;
            if (staticLayout.getLineCount() > 3) {
                int lineEndIndex = staticLayout.getLineStart(2);
                CharSequence ellipsizeSequence = TextUtils.ellipsize(originText.subSequence(lineEndIndex, originText.length()), tvContent.getPaint(),
                        tvContent.getWidth() - viewMore.getWidth(), TextUtils.TruncateAt.END);
                text = originText.subSequence(0, lineEndIndex).toString() + ellipsizeSequence;
                viewMore.setVisibility(View.VISIBLE);
            } else {
                text = originText;
                // Text of three lines or fewer is shown whole, and the button is hidden but keeps
                // its space.
                viewMore.setVisibility(View.INVISIBLE);
            }

            tvContent.setText(text);
        });

        // 有图片时使用ViewPager显示
        if (model.getImgUrls() != null && !model.getImgUrls().isEmpty()) {
            // The pager is sized and bound at the model's saved page. The counter is 1-based
            // (index 2 of 5 shows "3/5") and appears only for two or more images.
            helper.setGone(R.id.flPics, false);
            adjustPicHeight(helper, model);
            bindPicPager(helper, model, model.getCurrentIndex());
            helper.setVisible(R.id.cvPicCount, model.getImgUrls().size() > 1);
            helper.setText(R.id.tvPicCount, (model.getCurrentIndex() + 1)
                    + "/" + model.getImgUrls().size());
        } else {
            helper.setGone(R.id.flPics, true);
        }

        // 点赞
        helper.setImageResource(R.id.ivLike, 1 == model.getIsLike() ? R.drawable.dynamic_like_1 : R.drawable.dynamic_like);
        // Counts below 1 are hidden. Likes use the capped formatter, while collects and comments
        // use formatCount.
        helper.setGone(R.id.tvLikeCount, model.getSumLikeCount() < 1);
        helper.setText(R.id.tvLikeCount, FormatUtils.formatCountCapped(model.getSumLikeCount()));

        // 收藏
        helper.setImageResource(R.id.ivCollect, 1 == model.getIsCollect() ? R.drawable.dynamic_collect_1 : R.drawable.dynamic_collect);
        helper.setGone(R.id.tvCollectCount, model.getCollectCount() < 1);
        helper.setText(R.id.tvCollectCount, FormatUtils.formatCount(model.getCollectCount()));

        // 评论
        helper.setGone(R.id.tvCommentCount, model.getCommentCount() < 1);
        helper.setText(R.id.tvCommentCount, FormatUtils.formatCount(model.getCommentCount()));
    }

    @Override
    public void convert(BaseViewHolder helper, DynamicDetailModel model, @NonNull List<?> payloads) {
        // The pager is not rebound here, so a payload refresh started by paging leaves the visible
        // page and its listener alone.
        super.convert(helper, model, payloads);
        // 关注
        bindFollowState(helper, model);


        // 页码
        if (model.getImgUrls() != null) {
            helper.setText(R.id.tvPicCount, (model.getCurrentIndex() + 1)
                    + "/" + model.getImgUrls().size());
        }

        // 点赞
        helper.setImageResource(R.id.ivLike, 1 == model.getIsLike() ? R.drawable.dynamic_like_1 : R.drawable.dynamic_like);
        helper.setGone(R.id.tvLikeCount, model.getSumLikeCount() < 1);
        helper.setText(R.id.tvLikeCount, FormatUtils.formatCountCapped(model.getSumLikeCount()));

        // 收藏
        helper.setImageResource(R.id.ivCollect, 1 == model.getIsCollect() ? R.drawable.dynamic_collect_1 : R.drawable.dynamic_collect);
        helper.setGone(R.id.tvCollectCount, model.getCollectCount() < 1);
        helper.setText(R.id.tvCollectCount, "" + model.getCollectCount());
    }

    /**
     * 读取启动Activity时传入的source参数，默认为0
     *
     * @param context
     * @return
     */
    public final int getSource(Context context) {
        // Contexts that are not an Activity, and intents without the extra, give 0.
        int source = 0;
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            Intent intent = activity.getIntent();
            source = intent.getIntExtra("source", 0);
        }
        return source;
    }

    /**
     * 关注状态
     *
     * @param helper
     * @param model
     */
    public final void bindFollowState(BaseViewHolder helper, DynamicDetailModel model) {
        CardView cvFollow = helper.getView(R.id.cvFollow);
        // A row the user already follows, or the user's own post (customer id compared as a string
        // with the cached user id), gets the light "查看" style without the follow icon. Every other
        // row gets the dark "关注" button.
        if (1 == model.getIsAttention() || model.getCustomerId().toString().equals(UserInfoCache.getUserId())) {
            cvFollow.setCardBackgroundColor(getContext().getResources().getColor(R.color.background_color));
            helper.setTextColor(R.id.tvFollow, getContext().getResources().getColor(R.color.text_first_color));
            helper.setGone(R.id.ivFollow, true);
            helper.setText(R.id.tvFollow, "查看");
        } else {
            cvFollow.setCardBackgroundColor(getContext().getResources().getColor(R.color.text_first_color));
            helper.setTextColor(R.id.tvFollow, getContext().getResources().getColor(R.color.base_white));
            helper.setGone(R.id.ivFollow, false);
            helper.setText(R.id.tvFollow, "关注");
        }
    }

    /**
     * A new PagerAdapter is built on every bind and captures this model and holder. The offscreen
     * limit equals the image count, so every page stays instantiated once created.
     */
    public final void bindPicPager(BaseViewHolder holder, DynamicDetailModel model, int currentIndex) {
        ViewPager vpPic = holder.getView(R.id.vpPic);
        vpPic.setOffscreenPageLimit(model.getImgUrls().size());
        vpPic.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // The size is read live from the model on each call.
                return model.getImgUrls().size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // The page is inflated without a parent and then added by hand, as PagerAdapter
                // requires; the view itself is the key that isViewFromObject compares.
                View view = LayoutInflater.from(getContext()).inflate(R.layout.dynamic_list_big_img_item_pic, null);
                ImageView ivPic = view.findViewById(R.id.ivPic);
                ImageLoaderUtils.loadResizedImage(getContext(), model.getImgUrls().get(position), ivPic, 300);
                container.addView(view);

                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap on any page opens the detail route for this post's dynamicId.
                        ARouter.getInstance()
                                .build("/designer/attention/detail")
                                .withString("dynamicId", model.getDynamicId())
                                .navigation();

                    }
                });
                view.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // The position is read at press time, not at bind time, so it stays
                        // correct after rows shift. Returning true consumes the press, so no click
                        // follows it.
                        DynamicListBigImgFragment.ReportListener longClick = getLongClickListener(DynamicListBigImgAdapter.this);
                        longClick.onReport(model, holder.getLayoutPosition());
                        return true;
                    }
                });
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });

        // A recycled row still carries the listener from its previous bind. Without this, paging
        // would also write into the old row's model.
        vpPic.clearOnPageChangeListeners();
        // Runs before the listener is attached: restoring a non-zero page during a bind must not
        // pass through onPageSelected, whose item refresh the list refuses while it lays out.
        vpPic.setCurrentItem(currentIndex, false);
        vpPic.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The page is stored in the model so that rebinding restores it. The payload
                // refresh then updates the counter through the payload convert.
                model.setCurrentIndex(position);
                refreshItem(DynamicListBigImgAdapter.this, holder.getLayoutPosition(), model);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public static DynamicListBigImgFragment.ReportListener getLongClickListener(DynamicListBigImgAdapter adapter) {
        return adapter.longClickListener;
    }

    /**
     * 更新item
     *
     * @param adapter
     * @param position
     * @param id
     */
    public static void refreshItem(DynamicListBigImgAdapter adapter, int position, Object id) {
        adapter.notifyItemChanged(position, id);
    }

    /**
     * Sets the pager height from the cover's height-to-width ratio times (ScreenUtils.getScreenWidth() − ConvertUtils.dp2px(84)). A
     * 1200×900 cover gives a ratio of 0.75, so a width term of 1000 gives a height of 750. If
     * either dimension is 0, the existing height is kept.
     */
    public final void adjustPicHeight(BaseViewHolder helper, DynamicDetailModel model) {
        View vpPic = helper.getView(R.id.vpPic);
        ViewGroup.LayoutParams layoutParams = vpPic.getLayoutParams();
        if (model.getDynamicCoverHeight() != 0 && model.getDynamicCoverWide() != 0) {
            float deltaX = ConvertUtils.dp2px(84.0F);
            // Adding 0f forces float division. In integers, 900 / 1200 would give 0.
            double ratioHW = (0f + model.getDynamicCoverHeight()) / model.getDynamicCoverWide();
            layoutParams.height = (int) (ratioHW * (ScreenUtils.getScreenWidth() - deltaX));
        }
        // The params are set again even when unchanged, so a recycled row whose model has no
        // dimensions keeps the height from its previous bind.
        vpPic.setLayoutParams(layoutParams);
    }
}
