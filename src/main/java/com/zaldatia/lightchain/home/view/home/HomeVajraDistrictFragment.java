/*
 * Shows a section built from a JSON string passed in the "data" argument. newInstance stores that
 * string, and init parses it into pageContent. init then feeds the button list and the area list
 * to two horizontal strips, each driven by the nested Adapter with its own fixed item size.
 * Tapping an area item opens that item's link through LinkNavigator and submits a report, while
 * three fixed image views open goods, brand-zone and owner pages. pageContent is read by both the
 * strips and the area click handler, so it must hold the parsed content before either runs.
 */
package com.zaldatia.lightchain.home.view.home;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.zaldatia.lightchain.base.report.ReportManager;
import com.zaldatia.lightchain.home.model.home.ImgLink;
import com.zaldatia.lightchain.home.model.home.PageContentVajraDistrict;
import com.zaldatia.xlibrary.base.BaseFragment;
import com.zaldatia.xlibrary.prestener.BasePresenter;
import com.zaldatia.xlibrary.view.BaseView;

import app.message.link.WebUrls;
import app.client.core.home.LayoutIds;
import app.res2.ViewIds;
import home.link.LinkNavigator;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HomeVajraDistrictFragment extends BaseFragment<BasePresenter<BaseView>> {
    @NotNull
    public static final Companion Companion;
    /**
     * Holds "vajraDistrict", set in the static block and returned by both getTagName and
     * Companion.getTag.
     */
    @NotNull
    public static final String tag;
    /**
     * Emptied in onDestroyView through clearViewCache.
     */
    @NotNull
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    /**
     * Starts as a default instance and is replaced in init only when the data argument parses to a
     * non-null object.
     */
    @NotNull
    public PageContentVajraDistrict pageContent = new PageContentVajraDistrict();

    /**
     * The position comes from the area strip, whose adapter was filled with this same area list,
     * so it indexes the tapped item directly. Navigation runs first, then a report carrying the
     * link's h5Path, menuItemIndex and linkPath.
     */
    public static final void onVajraItemClick(HomeVajraDistrictFragment fragment, BaseQuickAdapter adapter, View view,
            int position) {
        LinkNavigator.navigate(fragment.pageContent.getAreaList().get(position).getLink(), fragment);
        ReportManager.create("3.14").add("h5Path", fragment.pageContent.getAreaList().get(position).getLink().getH5Path())
                .add("menuItemIndex", fragment.pageContent.getAreaList().get(position).getLink().getMenuItemIndex())
                .add("linkPath", fragment.pageContent.getAreaList().get(position).getLink().getLinkPath()).submit();
    }

    /**
     * Opens the all-goods route with no extras.
     */
    public static final void onGoodsClick(View view) {
        ARouter.getInstance().build("/custom/goods/all").navigation();
    }

    /**
     * Opens the web route with the brand zone URL as its "path" extra; onCbopClick uses the same
     * route with the owner index URL instead.
     */
    public static final void onBrandClick(View view) {
        ARouter.getInstance().build("/shop/web").withString("path", WebUrls.BRAND_ZONE_URL).navigation();
    }

    public static final void onCbopClick(View view) {
        ARouter.getInstance().build("/shop/web").withString("path", WebUrls.OWNER_INDEX_URL).navigation();
    }

    public static final String getTagName() {
        return tag;
    }

    @NotNull
    public final PageContentVajraDistrict getPageContent() {
        return this.pageContent;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.home_vajra_distric_fragment;
    }

    @Override
    public void init(@Nullable Bundle bundle) {
        super.init(bundle);
        Bundle arguments = this.getArguments();
        // A missing arguments bundle yields null data, so the default pageContent is kept.
        String data = arguments == null ? null : arguments.getString("data");
        // Gson returns null for a null string, in which case the default pageContent is kept
        // because pageContent is dereferenced right after.
        PageContentVajraDistrict parsedContent = new Gson().fromJson(data, PageContentVajraDistrict.class);
        if (parsedContent != null) {
            this.pageContent = parsedContent;
        }
        // Button items are sized from 108 and 64 through SmartUtil.dp2px.
        Adapter btnAdapter = new Adapter(LayoutIds.home_vd_item, com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(108.0F), com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(64.0F));
        btnAdapter.setOnItemClickListener((clickedAdapter, clickedView, position) ->
                onEmptyItemClick(clickedAdapter, clickedView, position));
        btnAdapter.setList(this.pageContent.getBtnList());
        RecyclerView btnListView = (RecyclerView) this.findViewById(ViewIds.list1);
        // Horizontal, not reversed.
        btnListView.setLayoutManager(new LinearLayoutManager(this.getContext(), LinearLayoutManager.HORIZONTAL, false));
        btnListView.setAdapter(btnAdapter);
        boolean btnListEmpty = this.getPageContent().getBtnList().isEmpty();
        int visibility;
        // An empty list takes no space.
        if (btnListEmpty) {
            visibility = View.GONE;
        } else {
            visibility = View.VISIBLE;
        }
        btnListView.setVisibility(visibility);
        // Area items are sized from 166 and 56 through SmartUtil.dp2px, larger than the button items.
        Adapter areaAdapter = new Adapter(LayoutIds.home_vd_item, com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(166.0F), com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(56.0F));
        // Unlike the button strip, taps here navigate and report through onVajraItemClick, which
        // needs this fragment to reach pageContent.
        areaAdapter.setOnItemClickListener((clickedAdapter, clickedView, position) ->
                onVajraItemClick(this, clickedAdapter, clickedView, position));
        RecyclerView areaListView = (RecyclerView) this.findViewById(ViewIds.list2);
        areaListView.setLayoutManager(new LinearLayoutManager(this.getContext(), LinearLayoutManager.HORIZONTAL, false));
        areaListView.setAdapter(areaAdapter);
        // Makes the same GONE or VISIBLE choice as the button strip, reusing the visibility
        // variable.
        if (this.getPageContent().getAreaList().isEmpty()) {
            visibility = View.GONE;
        } else {
            visibility = View.VISIBLE;
        }

        areaListView.setVisibility(visibility);
        areaAdapter.setList(this.pageContent.getAreaList());
        // Each of the three image views opens a fixed page, and none of them depends on
        // pageContent.
        this.findViewById(ViewIds.goodIV).setOnClickListener(view -> onGoodsClick(view));
        this.findViewById(ViewIds.brandIV).setOnClickListener(view -> onBrandClick(view));
        this.findViewById(ViewIds.cbopIV).setOnClickListener(view -> onCbopClick(view));
    }

    // Items of the button list have no click action.
    public static final void onEmptyItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Empties viewCache after the base class has torn down the view.
        this.clearViewCache();
    }

    static {
        // Creates the shared Companion that provides newInstance and getTag.
        Companion = new Companion((DefaultConstructorMarker) null);
        tag = "vajraDistrict";
    }

    /**
     * Binds each ImgLink to an item of the given layout. It forces the width and height passed at
     * construction and loads the item's url into imageView with Glide, centered inside and with
     * automatic disk caching.
     */
    public static final class Adapter extends BaseQuickAdapter<ImgLink, BaseViewHolder> {
        public final int itemWidth;
        public final int itemHeight;

        @Override
        public void convert(@NotNull BaseViewHolder baseViewHolder, @NotNull ImgLink item) {
            // Sizes are written into the existing layout params on every bind, so a recycled view
            // always takes this adapter's size.
            baseViewHolder.itemView.getLayoutParams().width = this.itemWidth;
            baseViewHolder.itemView.getLayoutParams().height = this.itemHeight;
            baseViewHolder.itemView.invalidate();
            // Padding gives the strip 18 dp edges and 8 dp gaps: the first item gets 18 dp left
            // and 8 dp right, the last gets 18 dp right, and the rest get 8 dp right. With a
            // single item the first branch wins, so that item ends with 8 dp on the right, not 18
            // dp.
            if (baseViewHolder.getAbsoluteAdapterPosition() == 0) {
                baseViewHolder.itemView.setPadding(com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(18.0F), 0, com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(8.0F), 0);
            } else if (baseViewHolder.getAbsoluteAdapterPosition() == getData().size() - 1) {
                baseViewHolder.itemView.setPadding(0, 0, com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(18.0F), 0);
            } else {
                baseViewHolder.itemView.setPadding(0, 0, com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(8.0F), 0);
            }

            ((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(getContext()).load(item.getUrl()).optionalCenterInside()).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                    .into((ImageView) baseViewHolder.getView(ViewIds.imageView));
        }

        public Adapter(int layoutResId, int itemWidth, int itemHeight) {
            super(layoutResId, null);
            this.itemWidth = itemWidth;
            this.itemHeight = itemHeight;
        }
    }

    public static final class Companion {
        public Companion() {
        }

        @NotNull
        public final String getTag() {
            return HomeVajraDistrictFragment.getTagName();
        }

        @NotNull
        public final HomeVajraDistrictFragment newInstance(@Nullable String data) {
            // Stores the raw JSON string, which may be null, under "data", the key that init reads
            // back; parsing happens only in init.
            HomeVajraDistrictFragment fragment = new HomeVajraDistrictFragment();
            Bundle arguments = new Bundle();
            arguments.putString("data", data);
            fragment.setArguments(arguments);
            return fragment;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
