/*
 * Binds brand feed items to list rows. Each row shows the brand logo and name, a relative publish
 * time and follow or more controls. It also shows a title, content clipped to two lines with a tap
 * to expand, a paged image strip and a like count. The full convert builds the whole row, while
 * the payload overload updates only the follow controls, page counter and like state. The image
 * pager writes the selected page back into the item, so the page survives rebinding. Tapping an
 * image turns the item into a BrowseImageModel and opens the image browser route.
 */
package com.zaldatia.lightchain.home.view.adapter;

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
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatia.lightchain.base.model.BrowseImageModel;
import com.zaldatia.lightchain.base.view.adapter.BasePageAdapter;
import com.zaldatia.lightchain.home.model.BrandDynamicImg;
import com.zaldatia.lightchain.home.model.BrandDynamicModel;
import com.zaldatia.lightchain.home.model.ImgLabel;
import com.zaldatia.xlibrary.utils.SizeUtils;

import com.blankj.utilcode.util.ScreenUtils;
import app.helper.ImageLoaderUtils;
import app.helper.FormatUtils;
import app.res2.ViewIds;
import app.res2.LayoutIds;
import app.res2.DrawableIds;
import app.message.link.WebUrls;

import java.util.ArrayList;
import java.util.List;

public class BrandDynamicListAdapter extends BasePageAdapter<BrandDynamicModel> {

    public BrandDynamicListAdapter() {
        super(LayoutIds.home_brand_dynamic_item);
    }

    @Override
    public void convert(BaseViewHolder holder, BrandDynamicModel item) {
        super.convert(holder, item);
        //品牌logo
        ImageLoaderUtils.loadResizedImage(getContext(), item.getBrandLogo(), holder.getView(ViewIds.ivPortrait), 40);
        //品牌名
        String shopName = item.getBrandName();
        // Names over 15 characters are cut to the first 15 plus "...", so a 20-character name
        // shows 15 characters then the dots. A null name is passed to setText unchanged.
        if (shopName != null && shopName.length() > 15) {
            shopName = shopName.substring(0, 15) + "...";
        }
        holder.setText(ViewIds.tvName, shopName);
        //动态发布时间
        String updateTime = String.format("%s发布", FormatUtils.formatRelativeTime(item.getPublishTime()));
        holder.setText(ViewIds.tvTime, updateTime);
        // ivMore and cvFollow are shown one at a time: isSubscribe 1 shows only the more icon, and
        // any other value shows only the follow button.
        holder.setVisible(ViewIds.ivMore, item.getIsSubscribe() == 1);
        //动态关注按钮（是否关注（0 否  1 是））
        holder.setVisible(ViewIds.cvFollow, item.getIsSubscribe() != 1);
        holder.setGone(ViewIds.tvTitle, TextUtils.isEmpty(item.getBrandDynamicTitle()));
        //动态标题
        holder.setText(ViewIds.tvTitle, item.getBrandDynamicTitle());
        //动态内容
        final TextView contentView = holder.getView(ViewIds.tvContent);
        // Reset on every bind because a recycled row may have been expanded to unlimited lines by
        // expandContent.
        contentView.setMaxLines(2); //初始展示两行
        // The full text is kept in the tag so the measuring runnable and expandContent both read
        // the untruncated content, not the clipped text the view may be showing.
        contentView.setTag(item.getBrandDynamicContent()); //原始内容用来判断是否需要展示“全文”
        final View moreView = holder.getView(ViewIds.tvMoreContent);
        // expandContent reaches the TextView through this tag, so the click handler needs no
        // reference to the holder.
        moreView.setTag(contentView); //传递contentView
        //动态内容省略号
        moreView.setOnClickListener(v -> expandContent(moreView, v));
        // Posted so the measurement runs after layout, when the view has its real width; before
        // that getWidth may still be 0.
        contentView.post(() -> {
            String dynamicContent = contentView.getTag() == null ? "" : (String) contentView.getTag();
            // Lays out the full text with the view's paint at the view's width, only to count how
            // many lines it would take.
            StaticLayout textLayout = new StaticLayout(dynamicContent, contentView.getPaint(),
                    contentView.getWidth(), Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);
            // Only text longer than two lines is clipped. The first line is kept whole, and
            // everything after it is ellipsized into the width left beside the more label.
            if (textLayout.getLineCount() > 2) {
                // getLineStart(1) is the offset where the second line begins. For 200 characters
                // whose second line starts at 40, characters 0 to 39 stay. Characters 40 to 199
                // are shortened with a trailing ellipsis to fit the content width minus the more
                // label's width.
                int lineEndIndex = textLayout.getLineStart(2 - 1);
                CharSequence lastLineStr = dynamicContent.subSequence(lineEndIndex, dynamicContent.length());
                CharSequence lastLineEllipsize = TextUtils.ellipsize(lastLineStr, contentView.getPaint(),
                        contentView.getWidth() - moreView.getWidth(), TextUtils.TruncateAt.END);
                //结尾省略字符
                dynamicContent = dynamicContent.subSequence(0, lineEndIndex).toString() + lastLineEllipsize;
                moreView.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the label's place in the layout, so the row
                // does not shift between short and long content.
                moreView.setVisibility(View.INVISIBLE);
            }
            contentView.setText(dynamicContent);
        });
        //图片列表
        if (item.getBrandDynamicImgList() == null || item.getBrandDynamicImgList().isEmpty()) {
            holder.setGone(ViewIds.flPics, true);
        } else {
            holder.setGone(ViewIds.flPics, false);
            // The pager height is set from the first image before the pages are built.
            adjustPicHeight(holder, item);
            // Starts at the item's saved index, so a rebound row returns to the page last viewed.
            setupPicPager(holder, item, item.getCurrentIndex());
            holder.setVisible(ViewIds.cvPicCount, item.getBrandDynamicImgList().size() > 1);
            // The counter is one-based: index 2 of 5 images shows 3/5.
            holder.setText(ViewIds.tvPicCount, String.format("%s/%s", item.getCurrentIndex() + 1, item.getBrandDynamicImgList().size()));
        }
        //动态点赞状态 0-未点赞 1-已点赞
        holder.setImageResource(ViewIds.ivLike, 1 == item.getIsLike() ? DrawableIds.home_dynamic_like_1 : DrawableIds.home_dynamic_like);
        // The count is hidden when below 1, so zero likes show only the icon.
        holder.setGone(ViewIds.tvLikeCount, item.getLikeSumCount() < 1);
        holder.setText(ViewIds.tvLikeCount, FormatUtils.formatCount(item.getLikeSumCount()));
    }

    @Override
    public void convert(BaseViewHolder holder, BrandDynamicModel item, List<?> payloads) {
        super.convert(holder, item, payloads);
        holder.setVisible(ViewIds.ivMore, item.getIsSubscribe() == 1);
        holder.setVisible(ViewIds.cvFollow, item.getIsSubscribe() != 1);
        holder.setText(ViewIds.tvPicCount, String.format("%s/%s", item.getCurrentIndex() + 1, item.getBrandDynamicImgList().size()));
        holder.setImageResource(ViewIds.ivLike, 1 == item.getIsLike() ? DrawableIds.home_dynamic_like_1 : DrawableIds.home_dynamic_like);
        holder.setGone(ViewIds.tvLikeCount, item.getLikeSumCount() < 1);
        holder.setText(ViewIds.tvLikeCount, FormatUtils.formatCount(item.getLikeSumCount()));
    }

    /**
     * Reads the int "source" extra from the hosting Activity's intent. It returns 0 when the extra
     * is absent or when the context is not an Activity.
     */
    public final int getSource(Context context) {
        if (context instanceof Activity) {
            Intent intent = ((Activity) context).getIntent();
            return intent.getIntExtra("source", 0);
        }
        return 0;
    }

    /**
     * Converts each image and its labels for the browser. An image whose label collection is null
     * gets a null label list, not an empty one. The model also carries the brand id, a brand home
     * URL formatted with that id, the brand name and the logo.
     */
    public BrowseImageModel toBrowseImageModel(BrandDynamicModel item) {
        List<BrowseImageModel.BrowseImage> images = new ArrayList<>();
        for (BrandDynamicImg img : item.getBrandDynamicImgList()) {
            if (img.getLabelColl() != null) {
                List<BrowseImageModel.BrowseLabel> browseLabels = new ArrayList<>();
                for (ImgLabel label : img.getLabelColl()) {
                    browseLabels.add(new BrowseImageModel.BrowseLabel(label.getLabelValue(),
                            label.getPointX(), label.getPointY(), label.getPointTo(),
                            label.getGoodsType(), label.getBizStatus(), label.getBizId(),
                            label.getBizName(), label.getBizImgUrl(), label.getBizImgUrl(),
                            label.getShowLabelList(), label.getGoodsPrice(), label.getGoodsSkuHighPrice()));
                }
                images.add(new BrowseImageModel.BrowseImage(img.getImgUrl(), browseLabels));
            } else {
                images.add(new BrowseImageModel.BrowseImage(img.getImgUrl(), null));
            }
        }
        return new BrowseImageModel(
                1, item.getBrandId(),
                String.format(WebUrls.BRAND_HOME_URL, item.getBrandId()), item.getBrandName(),
                item.getBrandLogo(), null, images);
    }

    /**
     * 调整图片高度
     */
    public final void adjustPicHeight(BaseViewHolder holder, BrandDynamicModel item) {
        // Returns without touching the layout when there are no images, leaving whatever height
        // the view already had.
        if (item == null || item.getBrandDynamicImgList() == null || item.getBrandDynamicImgList().isEmpty()) {
            return;
        }
        BrandDynamicImg brandDynamicImg = item.getBrandDynamicImgList().get(0);
        View view = holder.getView(ViewIds.vpPic);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Height follows the first image's aspect ratio over the width from ScreenUtils.getScreenWidth() less 84dp. For
        // example, 900px available and an 800x600 image give k = 0.75 and a height of 675px. If
        // either size is 0, the current height is kept.
        if (brandDynamicImg.getImgHeight() != 0 && brandDynamicImg.getImgWidth() != 0) {
            // The 0.0F forces floating-point division; integer division would turn 600/800 into 0.
            double k = (0.0F + brandDynamicImg.getImgHeight()) / brandDynamicImg.getImgWidth();
            int viewHeight = (int) ((float) (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(getContext(), 84.0F)) * k);
            params.height = viewHeight;
        }
        view.setLayoutParams(params);
    }

    /**
     * Installs a new adapter on every call, so the pages always come from this item's current
     * image list.
     */
    public final void setupPicPager(BaseViewHolder holder, BrandDynamicModel item, int position) {
        ViewPager viewPager = holder.getView(ViewIds.vpPic);
        // Keeps every image page alive, so swiping back never reinflates or reloads a page. Memory
        // use grows with the image count.
        viewPager.setOffscreenPageLimit(item.getBrandDynamicImgList().size());
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return item.getBrandDynamicImgList().size();
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Inflated with a null parent and then added to the container here, since
                // instantiateItem must attach the view it returns.
                View rootView = LayoutInflater.from(getContext()).inflate(LayoutIds.home_brand_dynamic_item_pic, null);
                ImageView imageView = rootView.findViewById(ViewIds.ivPic);
                ImageLoaderUtils.loadResizedImage(getContext(), item.getBrandDynamicImgList().get(position).getImgUrl(), imageView, 300);
                container.addView(rootView);
                //打开图片浏览器
                rootView.setOnClickListener(v -> openImageBrowser(item, position, v));
                // The returned view is the page key: isViewFromObject matches it by identity and
                // destroyItem removes it.
                return rootView;
            }

            /**
             * 打开图片浏览器
             */
            private void openImageBrowser(BrandDynamicModel data, int position, View v) {
                BrowseImageModel mBrowseImageModel = toBrowseImageModel(data);
                ARouter.getInstance().build("/dynamic/browse/image")
                        .withSerializable("data", mBrowseImageModel)
                        .withInt("position", position)
                        .navigation();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
                return view == o;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // Drops listeners left by an earlier bind of this recycled pager; otherwise a swipe would
        // also update a previously bound item.
        viewPager.clearOnPageChangeListeners();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Stores the page in the item so later binds restore it, then asks the adapter to
                // refresh this row so the counter follows.
                item.setCurrentIndex(position);
                notifyItem(holder.getLayoutPosition(), item);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Jumps without animation to the saved page once the adapter and listener are in place.
        viewPager.setCurrentItem(position, false);
    }

    /**
     * 展示完整内容
     */
    private void expandContent(View moreView, View v) {

        int source = getSource(v.getContext());
        // Hides the label, lifts the two-line limit, then restores the untruncated text from the
        // tag so the ellipsized version is replaced.
        moreView.setVisibility(View.INVISIBLE);
        TextView tvContent = (TextView) moreView.getTag();
        tvContent.setMaxLines(Integer.MAX_VALUE);

        if (tvContent.getTag() != null) {
            tvContent.setText((String) tvContent.getTag());
        }
    }

}
