/*
 * Full-screen browser for a set of images with goods tags. It shows the poster's avatar and name,
 * one pager page per image, an "n/total" indicator, and a list of goods for the current image.
 * init builds one BrowseTagImageLayout per image up front and ViewPagerAdapter reuses them. A
 * page-change listener keeps the indicator and the goods list in step with the visible page.
 * Tapping a goods tag opens its shop page or shows a notice, and it is reported either way.
 */
package com.zaldatia.lightchain.base.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zaldatia.lightchain.base.model.BrowseImageModel;
import com.zaldatia.lightchain.base.report.ReportManager;
import com.zaldatia.lightchain.base.view.adapter.BrowseGoodsAdapter;
import com.zaldatia.lightchain.base.widget.browse.BrowseTagImageLayout;
import com.zaldatia.xlibrary.prestener.BasePresenter;
import com.zaldatia.xlibrary.utils.ToastUtils;

import app.lifecycle.LayoutIds;
import app.helper.ImageLoaderUtils;
import app.message.link.WebUrls;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.ArrayList;
import java.util.List;

/**
 * 浏览图片
 */
@Route(path = "/dynamic/browse/image")
public class BrowseImageActivity extends BaseActivityLC<BasePresenter> {

    /**
     * init reads this without a null check, so the route must always supply the "data" extra.
     */
    @Autowired(name = "data")
    public BrowseImageModel browseImageModel;

    /**
     * Index of the page to open first; it should be within the browse list's bounds.
     */
    @Autowired
    public int position;
    @BindView(3301)
    public ViewGroup llInfoGroup;
    @BindView(3237)
    public ImageView ivAvatar;
    @BindView(3244)
    public ImageView ivVipTag;
    @BindView(3728)
    public TextView tvName;
    @BindView(3240)
    public ImageView ivClose;
    @BindView(3807)
    public ViewPager vpImage;
    @BindView(3726)
    public TextView tvIndicator;
    @BindView(3579)
    public RecyclerView rvRelation;

    /**
     * Holds one layout per browse image, at the same index, built once in init; the pager adds and
     * removes these rather than creating new views.
     */
    public final List<BrowseTagImageLayout> tagLayouts = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_browse_image;
    }

    @Override
    public void initInjects() {

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void init(Bundle savedInstanceState) {
        llInfoGroup.setOnClickListener(this::onInfoGroupClick);
        ivClose.setOnClickListener(this::onCloseClick);

        // Type 0 gets a circular avatar plus the VIP badge; any other type gets 8dp rounded
        // corners and no badge is loaded.
        if (browseImageModel.getBizType() == 0) {
            Glide.with(this)
                    .load(browseImageModel.getBizImg())
                    .circleCrop()
                    .into(ivAvatar);
            ImageLoaderUtils.loadUrlImage(this, browseImageModel.getBizVipTag(), ivVipTag);
        } else {
            Glide.with(this)
                    .load(browseImageModel.getBizImg())
                    .transform(new RoundedCorners(com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(8.0f)))
                    .into(ivAvatar);
        }
        tvName.setText(browseImageModel.getBizName());


        for (BrowseImageModel.BrowseImage browseImage : browseImageModel.getBrowseList()) {
            BrowseTagImageLayout imageLayout = new BrowseTagImageLayout(this);
            // The view's tag carries its image data so instantiateItem can read it back when the
            // page is shown.
            imageLayout.setTag(browseImage);
            tagLayouts.add(imageLayout);
        }

        vpImage.setAdapter(new ViewPagerAdapter());
        vpImage.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Converts the 0-based page to a 1-based count; for example, page index 2 of 5
                // images shows "3/5".
                tvIndicator.setText((position + 1) + "/" + browseImageModel.getBrowseList().size());
                setupRelationAdapter(position);
            }
        });

        // The goods list is made visible if at least one image has labels; otherwise it keeps the
        // visibility set in the layout.
        boolean isShowRv = false;
        for (BrowseImageModel.BrowseImage browseImage : browseImageModel.getBrowseList()) {
            if (browseImage.getLabelList() != null && browseImage.getLabelList().size() > 0) {
                isShowRv = true;
                break;
            }
        }
        if (isShowRv) {
            rvRelation.setVisibility(View.VISIBLE);
        }

        // ViewPager only reports onPageSelected when the page changes, so page 0 would never fire
        // the listener; its indicator and goods list are set here instead. Any other start index
        // goes through setCurrentItem and the listener.
        if (position == 0) {
            tvIndicator.setText("1/" + browseImageModel.getBrowseList().size());
            setupRelationAdapter(position);
        } else {
            vpImage.setCurrentItem(position);
        }
    }

    /**
     * Pager adapter over tagLayouts. Each page object is the layout view itself, which is why
     * isViewFromObject compares identity.
     */
    public class ViewPagerAdapter extends PagerAdapter {

        private ViewPagerAdapter() {
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            BrowseTagImageLayout view = tagLayouts.get(position);
            // A reused layout may still be attached to a container, and adding a view that already
            // has a parent throws, so it is detached first.
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
            container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            // Tags are rebuilt on every instantiation; clearing them first keeps a revisited page
            // from showing duplicate tags.
            view.clearTags();
            BrowseImageModel.BrowseImage browseImage = (BrowseImageModel.BrowseImage) view.getTag();
            if (browseImage.getLabelList() != null) {
                for (BrowseImageModel.BrowseLabel label : browseImage.getLabelList()) {
                    view.addTag(label.getGoodsId(), label.getLabelValue(), label.getGoodsStatus(), label.getPointX(), label.getPointY(), label.getPointTo());
                }
                // Type 1 opens the goods detail page with the spu number formatted into the shop
                // URL; any other type only shows an expired-goods toast. The report is submitted
                // in both cases.
                view.setTabClickListener((goodsSpuNum, type) -> {
                    if (type == 1) {
                        ARouter.getInstance().build("/shop/web")
                                .withString("path", String.format(WebUrls.SHOP_DETAIL_URL, goodsSpuNum))
                                .navigation();
                    } else {
                        ToastUtils.showShort("该商品已失效");
                    }

                    ReportManager.create("x3.22")
                            .add("goodsSpuNum", goodsSpuNum)
                            .submit();
                });
            }
            Glide.with(view.getImageView())
                    .load(browseImage.getImgUrl())
                    .fitCenter()
                    .into(view.getImageView());
            return view;
        }

        @Override
        public int getCount() {
            return tagLayouts.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            return view == o;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Only detaches the view; the layout stays in tagLayouts and is reattached if the page
            // is instantiated again.
            container.removeView((View) object);
        }
    }

    /**
     * Builds a fresh goods adapter from the labels of the image at this index; an image without
     * labels sets a null adapter, which clears any list left by the previous page.
     */
    public final void setupRelationAdapter(int position) {
        BrowseImageModel.BrowseImage browseImage = browseImageModel.getBrowseList().get(position);
        List<BrowseImageModel.BrowseLabel> labelList = browseImage.getLabelList();
        if (labelList != null && labelList.size() > 0) {
            BrowseGoodsAdapter browseGoodsAdapter = new BrowseGoodsAdapter(this);
            browseGoodsAdapter.setNewInstance(labelList);
            rvRelation.setAdapter(browseGoodsAdapter);
        } else {
            rvRelation.setAdapter(null);
        }
    }

    private void onCloseClick(View view) {
        finish();
    }

    private void onInfoGroupClick(View view) {
        // A type 0 poster with no route opens the user profile page with bizId as customerId;
        // every other case opens the web page at bizRoute.
        if (browseImageModel.getBizType() == 0 && browseImageModel.getBizRoute() == null) {
            ARouter.getInstance().build("/mine/mine/mine")
                    .withString("customerId", browseImageModel.getBizId())
                    .navigation();
        } else {
            ARouter.getInstance().build("/shop/web")
                    .withString("path", browseImageModel.getBizRoute())
                    .navigation();
        }
    }
}
