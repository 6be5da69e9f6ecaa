/*
 * Builds a titled, sideways-scrolling row of brand cards and opens web pages when they are tapped.
 * Companion.newInstance writes the section JSON to SPUtils before the fragment exists. init reads
 * that JSON back, sets the title, starts the presenter load and attaches the adapter. The
 * presenter later calls onBrandGoodsLoaded, which hands its list to the nested Adapter. Adapter
 * binds each BrandGoods with position-dependent padding, images, counts and a nested tag list
 * whose taps act as card taps.
 */
package com.zaldatia.lightchain.home.view.home;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.zaldatia.lightchain.base.report.ReportManager;
import com.zaldatia.lightchain.base.view.adapter.TagAdaper;
import com.zaldatia.lightchain.home.model.BrandGoods;
import com.zaldatia.lightchain.home.model.home.PageContentBrand;
import com.zaldatia.xlibrary.base.BaseFragment;
import com.zaldatia.xlibrary.utils.SPUtils;

import app.message.link.WebUrls;
import app.res2.LayoutIds;
import app.res2.ViewIds;
import app.home.presenter.BrandNewPresenter;
import home.brand.view.LoadingView;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Horizontal strip of newly listed brands. The section settings are read from SharedPreferences
 * under "newProducts" plus the index that newInstance stored. The goods come from the presenter
 * through onBrandGoodsLoaded.
 */
public final class HomeBrandFragment extends BaseFragment<BrandNewPresenter> implements LoadingView {
    @NotNull
    public static final Companion Companion;
    @NotNull
    public Map<Integer, View> viewCache;
    /**
     * Starts as an empty PageContentBrand and is replaced in init by the parsed JSON.
     */
    @NotNull
    public PageContentBrand brandContent;
    /**
     * Created in the constructor, so it exists both for setAdapter in init and for
     * onBrandGoodsLoaded, whichever runs first.
     */
    @NotNull
    public Adapter adapter;

    static {
        Companion = new Companion();
    }

    public HomeBrandFragment() {
        this.viewCache = new LinkedHashMap();
        this.brandContent = new PageContentBrand();
        this.adapter = new Adapter();
    }

    @NotNull
    public final Adapter getAdapter() {
        return this.adapter;
    }

    @Override
    public void onBrandGoodsLoaded()  {
        // Replaces the whole list rather than appending. It reads mPresenter, which initInjects
        // must have set.
        this.adapter.setList(this.mPresenter.getBrandGoodsList());
    }


    @Override
    public int getLayoutId() {
        return LayoutIds.home_brand_fragment;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        // The key is "newProducts" plus the stored index, for example index 2 reads
        // "newProducts2", the same key newInstance wrote. requireArguments throws if the fragment
        // was built without arguments.
        String data = SPUtils.getInstance().getString("newProducts" + requireArguments().getInt("index"), null);
        Object fromJson = new Gson().fromJson(data, PageContentBrand.class);
        this.brandContent = (PageContentBrand) fromJson;
        Integer isTitle = this.brandContent.isTitle();
        // Only an isTitle of exactly 0 hides the title; null or any other value leaves it visible.
        // The text below is still set even when the title is hidden.
        if (isTitle != null && isTitle == 0) {
            ((TextView) findViewById(ViewIds.titleTV)).setVisibility(View.GONE);
        }
        ((TextView) findViewById(ViewIds.titleTV)).setText(this.brandContent.getTitle() == null || this.brandContent.getTitle().length() == 0 ? "品牌上新" : this.brandContent.getTitle());
        // The heading falls back to a fixed default when the title is null or empty.
        findViewById(ViewIds.moreBtn).setOnClickListener(v -> HomeBrandFragment.onMoreClick(v));
        // Results do not come back here; they arrive through onBrandGoodsLoaded.
        this.mPresenter.loadBrandNew();
        RecyclerView dataRV = (RecyclerView) findViewById(ViewIds.dataRV);
        // Horizontal, so the brands scroll sideways.
        dataRV.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        dataRV.setAdapter(getAdapter());
        // position indexes the adapter's current data, which onBrandItemClick uses to find the
        // brand.
        this.adapter.setOnItemClickListener((adapter, view, position) -> HomeBrandFragment.onBrandItemClick(HomeBrandFragment.this, adapter, view, position));
    }

    public static final void onMoreClick(View it) {
        // The format call gets an empty argument array, so BRAND_ZONE_URL passes through the
        // formatter with nothing substituted. Report event "3.17" is then submitted.
        ARouter.getInstance().build("/shop/web").withString("path", String.format(WebUrls.BRAND_ZONE_URL, Arrays.copyOf(new Object[0], 0))).navigation();
        ReportManager.create("3.17").submit();
    }

    /**
     * Reads the tapped item's brandId twice. It is the single format argument for BRAND_HOME_URL,
     * and also the "brandId" field of report event "3.16".
     */
    public static final void onBrandItemClick(HomeBrandFragment fragment, BaseQuickAdapter adapter, View view, int position) {
        ARouter.getInstance()
                .build("/shop/web")
                .withString("path", String.format(WebUrls.BRAND_HOME_URL, Arrays.copyOf(new Object[]{fragment.adapter.getData().get(position).getBrandId()}, 1)))
                .navigation();
        ReportManager.create("3.16").add("brandId", fragment.adapter.getData().get(position).getBrandId()).submit();
    }


    @Override
    public void initInjects() {
        // The presenter gets this fragment as its LoadingView, which is how onBrandGoodsLoaded
        // gets called.
        this.mPresenter = new BrandNewPresenter(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * The content is written to SPUtils before the fragment is returned, so its init can read
         * it back. Two fragments created with the same index share one key, and the later write
         * wins.
         */
        public final HomeBrandFragment newInstance(int index, String content) {
            HomeBrandFragment fragment = new HomeBrandFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("index", index);
            fragment.setArguments(bundle);
            SPUtils.getInstance().put("newProducts" + index, content);
            return fragment;
        }
    }

    public static final class Adapter extends BaseQuickAdapter<BrandGoods, BaseViewHolder> {
        public Adapter(int layoutRes) {
            super(layoutRes);
        }

        @NotNull
        public final FlexboxLayoutManager createTagLayoutManager() {
            FlexboxLayoutManager tagLayout = new FlexboxLayoutManager(this.getContext());
            tagLayout.setFlexWrap(1);
            tagLayout.setFlexDirection(0);
            tagLayout.setJustifyContent(0);
            return tagLayout;
        }

        @Override
        public void convert(@NotNull BaseViewHolder baseViewHolder, @NotNull BrandGoods brandGoods) {
            // Padding depends on position. With three items, item 0 gets 18dp start and 16dp end,
            // item 1 gets 16dp end, and item 2 gets 18dp end. A single-item list takes only the
            // first branch, so that item ends with 16dp, not 18dp.
            if (baseViewHolder.getAbsoluteAdapterPosition() == 0) {
                baseViewHolder.itemView.setPaddingRelative(com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(18.0F), 0, com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(16.0F), 0);
            } else if (baseViewHolder.getAbsoluteAdapterPosition() == this.getData().size() - 1) {
                baseViewHolder.itemView.setPaddingRelative(0, 0, com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(18.0F), 0);
            } else {
                baseViewHolder.itemView.setPaddingRelative(0, 0, com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(16.0F), 0);
            }

            com.bumptech.glide.Glide.with(this.getContext()).load(brandGoods.getGoodsSquareThumbnail()).centerCrop().into((ImageView) baseViewHolder.getView(ViewIds.goodImg));
            com.bumptech.glide.Glide.with(this.getContext()).load(brandGoods.getBrandLogo()).into((ImageView) baseViewHolder.getView(ViewIds.logoIV));
            // The text is set even when the count is null. It is then hidden whenever the count is
            // null or 0.
            baseViewHolder.setText(ViewIds.newTV, brandGoods.getNewCnt() + "件上新");
            baseViewHolder.setGone(ViewIds.newTV, brandGoods.getNewCnt() == null || Integer.valueOf(0).equals(brandGoods.getNewCnt()));
            baseViewHolder.setText(ViewIds.brandNameTV, brandGoods.getBrandName());
            // The principal line is cleared and hidden first because holders are recycled. Without
            // this reset, a card whose customer name is null would show the previous card's name.
            baseViewHolder.setText(ViewIds.principalTV, "");
            baseViewHolder.setGone(ViewIds.principalTV, true);
            if (brandGoods.getCustomerName() != null) {
                baseViewHolder.setText(ViewIds.principalTV, "主理人·" + brandGoods.getCustomerName());
                baseViewHolder.setGone(ViewIds.principalTV, false);
            }

            // The item layout may lack tagRV, hence the null check. Each bind creates a fresh
            // TagAdaper and layout manager.
            RecyclerView tagRV = (RecyclerView) baseViewHolder.itemView.findViewById(ViewIds.tagRV);
            if (tagRV != null) {
                tagRV.setLayoutManager(this.createTagLayoutManager());
                BaseQuickAdapter tagAdapter = new TagAdaper(LayoutIds.item_tag);
                tagAdapter.setOnItemClickListener((adapter, view, position) -> Adapter.onTagItemClick(baseViewHolder, adapter, view, position));
                tagRV.setAdapter(tagAdapter);
                tagAdapter.setList(brandGoods.getShowLabelList());
            }

        }

        /**
         * Clicking the card's itemView sends a tag tap to the card's own click handling, so it
         * acts like tapping the card.
         */
        public static final void onTagItemClick(BaseViewHolder baseViewHolder, BaseQuickAdapter adapter, View view, int position) {
            baseViewHolder.itemView.performClick();
        }

        /**
         * The no-arg constructor uses the home_brand_item layout.
         */
        public Adapter() {
            this(LayoutIds.home_brand_item);
        }
    }
}
