/*
 * Lists brands matching a search keyword, one page at a time, in a pull-to-refresh list. init
 * shows a skeleton and asks SearchPresenter for the first page of pageSize records. showRetry
 * reads the presenter's brand page: it replaces the list on page 1, appends otherwise, and turns
 * load-more off once the loaded count matches the total. Each brand row nests a wrapping tag list
 * and a horizontal goods list. Tapping a row, its visit icon or a goods item opens a web page, and
 * the subscribe icon sends a subscribe request. A "brand_dynamic_subscribe_status_changed" bus
 * event updates matching rows through a partial rebind.
 */
package com.zaldatia.lightchain.home.view.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaldatia.lightchain.base.report.ReportManager;
import com.zaldatia.lightchain.base.service.LoginService;
import com.zaldatia.lightchain.base.view.fragment.BaseFragmentLC;
import com.zaldatia.lightchain.home.model.BrandModel;
import com.zaldatia.lightchain.home.model.BrandSubscribeReq;
import com.zaldatia.lightchain.home.model.GoodsModel;
import com.zaldatia.xlibrary.prestener.BasePresenter;
import com.zaldatia.xlibrary.utils.EmptyViewUtils;

import com.zaldatia.lightchain.base.base.LoginCallback;
import app.message.link.WebUrls;
import app.res2.DrawableIds;
import app.client.core.home.LayoutIds;
import app.res2.ViewIds;
import app.home.presenter.SearchPresenter;
import home.brand.view.RetryView;
import home.link.PriceSpanBuilder;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Route(
        path = "/home/search/brand"
)
public final class SearchBrandFragment extends BaseFragmentLC<SearchPresenter> implements RetryView {
    /**
     * Set in init and hidden by showRetry when the first page is shown; showRetry requires it to
     * be non-null.
     */
    @Nullable
    public RecyclerViewSkeletonScreen skeletonScreen;
    @NotNull
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    /**
     * Number of records per page, 4, passed to both resetSearch and loadMoreSearch.
     */
    public int pageSize;
    /**
     * Created in the constructor with bit 0 of defaults set, so it uses the default brand item
     * layout.
     */
    @NotNull
    public SearchBrandFragment.Adapter brandAdapter;
    /**
     * Filled from the "keyWord" argument by the injector and passed unchanged, possibly null, to
     * every search call.
     */
    @Nullable
    @Autowired(
            name = "keyWord"
    )
    public String keyWord;

    public SearchBrandFragment() {
        this.pageSize = 4;
        this.brandAdapter = new SearchBrandFragment.Adapter(0, 1, null);
    }

    /**
     * Gives the subscribe callback access to mPresenter.
     */
    public static final BasePresenter presenterOf(SearchBrandFragment fragment) {
        return fragment.mPresenter;
    }

    /**
     * Lets the brand Adapter read the launch source when deciding whether to report a goods click.
     */
    public static final int sourceOf(SearchBrandFragment fragment) {
        return fragment.getSource();
    }

    /**
     * Restarts the search from the first page and schedules the refresh header to close after 3000
     * ms; showRetry also closes it when it shows a page.
     */
    public static final void onRefreshPulled(SearchBrandFragment fragment, RefreshLayout refreshLayout) {
        fragment.mPresenter.resetSearch(fragment.pageSize, fragment.keyWord);
        ((SmartRefreshLayout) fragment.findViewById(ViewIds.smartRefreshLayout)).finishRefresh(3000);
    }

    /**
     * Requests the next page with the same size and keyword; showRetry closes the load-more
     * footer.
     */
    public static final void onLoadMorePulled(SearchBrandFragment fragment, RefreshLayout refreshLayout) {
        fragment.mPresenter.loadMoreSearch(fragment.pageSize, fragment.keyWord);
    }

    /**
     * Formats the tapped record's brandId into WebUrls.BRAND_HOME_URL and opens the result on the
     * web route. The report is sent only when the hosting activity's source extra is 1.
     */
    public static final void onBrandItemClick(SearchBrandFragment fragment, BaseQuickAdapter adapter, View view,
            int position) {
        Postcard postcard = ARouter.getInstance().build("/shop/web");
        String path = String.format(WebUrls.BRAND_HOME_URL,
                Arrays.copyOf(new Object[]{fragment.brandAdapter.getData().get(position).getBrandId()}, 1));
        postcard.withString("path", path).navigation();
        if (fragment.getSource() == 1) {
            ReportManager.create("x6.18").add("brandId", fragment.brandAdapter.getData().get(position).getBrandId())
                    .submit();
        }
    }

    public static final void onBrandChildClick(SearchBrandFragment fragment, BaseQuickAdapter adapter, View view,
            int position) {
        // init registers only these two child ids, so any other id falls through without action.
        int id = view.getId();
        if (id == ViewIds.ivSubscribe) {
            // Subscribe: reports with type "1", then hands a callback to LoginService. The
            // callback builds a BrandSubscribeReq from the row's brandId and 1 and passes it to
            // the presenter.
            ReportManager.create("x20.3").add("brandId", fragment.brandAdapter.getData().get(position).getBrandId())
                    .add("type", "1").submit();
            LoginService.getInstance().observe(fragment, new LoginCallback() {
                @Override
                public void onResult(boolean loggedIn) {
                    BrandSubscribeReq req = new BrandSubscribeReq(
                            fragment.getBrandAdapter().getData().get(position).getBrandId(), 1);
                    ((SearchPresenter) SearchBrandFragment.presenterOf(fragment)).subscribeBrand3(req);
                }
            }).isLoggedIn();
        } else if (id == ViewIds.ivVisit) {
            // Visit: reports with type "2" and opens the same brand home page as a row tap,
            // without the source check.
            ReportManager.create("x20.3").add("brandId", fragment.brandAdapter.getData().get(position).getBrandId())
                    .add("type", "2").submit();
            Postcard postcard = ARouter.getInstance().build("/shop/web");
            String path = String.format(WebUrls.BRAND_HOME_URL,
                    Arrays.copyOf(new Object[]{fragment.brandAdapter.getData().get(position).getBrandId()}, 1));
            postcard.withString("path", path).navigation();
        }
    }

    @NotNull
    public final SearchBrandFragment.Adapter getBrandAdapter() {
        return this.brandAdapter;
    }

    @Override
    public void onBusEvent(@Nullable String action, @Nullable Bundle bundle) {
        super.onBusEvent(action, bundle);
        if (this.brandAdapter != null) {
            // Only the subscribe-status action is handled; its bundle carries brandId and
            // isSubscribe, which defaults to 0 when absent.
            if (Intrinsics.areEqual(action, "brand_dynamic_subscribe_status_changed")) {
                String brandId = bundle == null ? null : bundle.getString("brandId");
                int index = 0;
                Integer subscribeState;
                if (bundle == null) {
                    subscribeState = null;
                } else {
                    subscribeState = bundle.getInt("isSubscribe", 0);
                }

                // A null bundle leaves the state null, and checkNotNull throws here.
                Intrinsics.checkNotNull(subscribeState);
                int isSubscribe = subscribeState;

                // Scans every row rather than stopping at the first match, so duplicate brandIds
                // all update, and index tracks the adapter position. Example: a brandId found at
                // rows 0 and 3 triggers notifyItemChanged for 0 and for 3.
                for (BrandModel model : this.brandAdapter.getData()) {
                    if (Intrinsics.areEqual(brandId, model.getBrandId())) {
                        model.setSubscribe(isSubscribe);
                        // Because the payload 1 is non-empty, the rebind goes to the payload
                        // convert, which only flips the subscribe and visit icons and leaves
                        // images and nested lists alone.
                        this.getBrandAdapter().notifyItemChanged(index, 1);
                    }
                    index++;
                }
            }
        }

    }

    /**
     * Reads the "source" int extra from the hosting activity's intent. The result is 0 when there
     * is no activity, no intent or no such extra. Only the value 1 turns on click reports.
     */
    public final int getSource() {
        Activity activity = this.getActivity();
        int source;
        if (activity != null) {
            Intent intent = activity.getIntent();
            if (intent != null) {
                source = intent.getIntExtra("source", 0);
                return source;
            }
        }

        source = 0;
        return source;
    }

    @Override
    public void showRetry() {
        ((SmartRefreshLayout) this.findViewById(ViewIds.smartRefreshLayout)).finishRefresh();
        ((SmartRefreshLayout) this.findViewById(ViewIds.smartRefreshLayout)).finishLoadMore();
        // Page 1 means a fresh search, so the skeleton is hidden and the list replaced; later
        // pages are appended. This depends on init having set skeletonScreen.
        if (this.mPresenter.getBrandPage().getCurrent() == 1) {
            RecyclerViewSkeletonScreen screen = this.skeletonScreen;
            Intrinsics.checkNotNull(screen);
            screen.hide();
            this.brandAdapter.setList(this.mPresenter.getBrandPage().getRecords());
        } else {
            SearchBrandFragment.Adapter adapter = this.brandAdapter;
            List<BrandModel> records = this.mPresenter.getBrandPage().getRecords();
            adapter.addData(records);
        }

        // Load-more stays on until the loaded count equals the reported total. Example: a total of
        // 10 with pageSize 4 gives 4, 8, then 10 rows, and load-more turns off after the third
        // page. A count that never equals the total exactly keeps it on.
        if (this.brandAdapter.getData().size() == this.mPresenter.getBrandPage().getTotal()) {
            ((SmartRefreshLayout) this.findViewById(ViewIds.smartRefreshLayout)).setEnableLoadMore(false);
        } else {
            ((SmartRefreshLayout) this.findViewById(ViewIds.smartRefreshLayout)).setEnableLoadMore(true);
        }

    }

    @Override
    public int getLayoutId() {
        return LayoutIds.home_search_customer_fragment;
    }

    @Override
    public void init(@Nullable Bundle bundle) {
        super.init(bundle);
        RecyclerView dataView = (RecyclerView) this.findViewById(ViewIds.dataRV);
        dataView.setLayoutManager(new LinearLayoutManager(this.getContext()));
        dataView.setAdapter(this.getBrandAdapter());
        ((SmartRefreshLayout) this.findViewById(ViewIds.smartRefreshLayout))
                .setOnRefreshListener(refreshLayout -> onRefreshPulled(this, refreshLayout));
        ((SmartRefreshLayout) this.findViewById(ViewIds.smartRefreshLayout))
                .setOnLoadMoreListener(refreshLayout -> onLoadMorePulled(this, refreshLayout));
        // Shows placeholder rows from the skeleton layout over the list, bound to brandAdapter,
        // before the first search is requested; showRetry hides them.
        this.skeletonScreen = com.ethanhua.skeleton.Skeleton.bind((RecyclerView) this.findViewById(ViewIds.dataRV))
           .color(0)
           .adapter(this.brandAdapter)
           .load(app.client.core.common.LayoutIds.skeleton_item_search_brand)
           .show();
        // Requests the first page with pageSize 4 and the injected keyword.
        this.mPresenter.resetSearch(this.pageSize, this.keyWord);
        // The adapter shows this view, with its fixed message and icon, when its list is empty.
        View emptyView = EmptyViewUtils.getEmptyView(this.getContext(), "暂无搜索结果", DrawableIds.empty_icon);
        SearchBrandFragment.Adapter adapter = this.brandAdapter;
        adapter.setEmptyView(emptyView);
        adapter.setOnItemClickListener((clickedAdapter, clickedView, position) ->
                onBrandItemClick(this, clickedAdapter, clickedView, position));
        // Registers the two icons so their taps reach onBrandChildClick instead of the row click.
        adapter.addChildClickViewIds(ViewIds.ivSubscribe, ViewIds.ivVisit);
        adapter.setOnItemChildClickListener((clickedAdapter, clickedView, position) ->
                onBrandChildClick(this, clickedAdapter, clickedView, position));
    }

    @Override
    public void initInjects() {
        super.initInjects();
        // Turns on the event bus flag that onBusEvent relies on, before the presenter is created.
        this.isRegisterEventBus = true;
        this.mPresenter = new SearchPresenter(this);
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    /**
     * Non-static so that goods clicks can reach the fragment for source checks. convert fully
     * binds a brand row, while the payload overload only refreshes the subscribe and visit icons.
     */
    public final class Adapter extends BaseQuickAdapter<BrandModel, BaseViewHolder> {

        public Adapter(int layoutResId) {
            super(layoutResId, null);
        }

        @Override
        public void convert(@NotNull BaseViewHolder holder, @NotNull BrandModel item) {
            // Exactly one icon shows: subscribe when isSubscribe is not 1, visit when it is 1.
            holder.setVisible(ViewIds.ivSubscribe, 1 != item.isSubscribe());
            holder.setVisible(ViewIds.ivVisit, 1 == item.isSubscribe());
            holder.setText(ViewIds.nameTV, item.getBrandName());
            ((RequestBuilder) com.bumptech.glide.Glide.with(this.getContext()).load(item.getBrandBackImg()).centerCrop())
                    .into((ImageView) holder.getView(ViewIds.backImg));
            // The logo transforms apply in order, center crop first and then rounded corners with
            // an 8 dp radius.
            com.bumptech.glide.Glide.with(this.getContext()).load(item.getBrandLogo())
                    .apply(new com.bumptech.glide.request.RequestOptions().transform(new CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(8.0F))))
                    .into((ImageView) holder.getView(ViewIds.logoIV));
            item.getNewCnt();
            // A zero count hides the notice, but its text is still set below.
            if (item.getNewCnt() == 0) {
                holder.setVisible(ViewIds.newNoticeTV, false);
            } else {
                holder.setVisible(ViewIds.newNoticeTV, true);
            }

            // The text is the count followed by a fixed suffix.
            holder.setText(ViewIds.newNoticeTV, item.getNewCnt() + "件上新");
            RecyclerView tagView = (RecyclerView) holder.getView(ViewIds.tagRV);
            // A new flexbox manager is made on each bind, with wrap (1), row direction (0) and
            // start justification (0), so tags flow left to right and wrap onto new lines.
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this.getContext());
            layoutManager.setFlexWrap(1);
            layoutManager.setFlexDirection(0);
            layoutManager.setJustifyContent(0);
            tagView.setLayoutManager(layoutManager);
            // New tag and goods adapters are built on each bind, so a recycled row never keeps
            // another brand's lists.
            SearchBrandFragment.TagAdapter tagAdapter = new SearchBrandFragment.TagAdapter();
            tagAdapter.setList(item.getShowLabelList());
            tagView.setAdapter(tagAdapter);
            RecyclerView goodsView = (RecyclerView) holder.getView(ViewIds.dataRV);
            SearchBrandFragment fragment = SearchBrandFragment.this;
            goodsView.setLayoutManager(new LinearLayoutManager(this.getContext(), LinearLayoutManager.HORIZONTAL, false));
            SearchBrandFragment.GoodsAdapter goodsAdapter = new SearchBrandFragment.GoodsAdapter();
            goodsAdapter.setList(item.getGoodsList());
            // The click captures this row's goodsAdapter, so the position indexes this brand's
            // goods.
            goodsAdapter.setOnItemClickListener((clickedAdapter, clickedView, position) ->
                    onGoodsItemClick(goodsAdapter, fragment, clickedAdapter, clickedView, position));
            goodsView.setAdapter(goodsAdapter);
        }

        @Override
        public void convert(@NotNull BaseViewHolder holder, @NotNull BrandModel item,
                @NotNull List<? extends Object> payloads) {
            super.convert(holder, item, payloads);
            holder.setVisible(ViewIds.ivSubscribe, 1 != item.isSubscribe());
            holder.setVisible(ViewIds.ivVisit, 1 == item.isSubscribe());
        }

        /**
         * Formats the goods spu number into WebUrls.SHOP_DETAIL_URL, opens it on the web route,
         * and reports only when the source is 1.
         */
        public final void onGoodsItemClick(SearchBrandFragment.GoodsAdapter goodsAdapter,
                SearchBrandFragment fragment, BaseQuickAdapter adapter, View view, int position) {
            Postcard postcard = ARouter.getInstance().build("/shop/web");
            String path = String.format(WebUrls.SHOP_DETAIL_URL,
                    Arrays.copyOf(new Object[]{goodsAdapter.getData().get(position).getGoodsSpuNum()}, 1));
            postcard.withString("path", path).navigation();
            if (SearchBrandFragment.sourceOf(fragment) == 1) {
                ReportManager.create("x3.5").add("goodsSpuNum", goodsAdapter.getData().get(position).getGoodsSpuNum())
                        .submit();
            }

        }

        // Uses the default item layout when bit 0 of defaults is set.
        public Adapter(int layoutResId, int defaults, DefaultConstructorMarker marker) {
            this((defaults & 1) != 0 ? LayoutIds.home_search_brand_item : layoutResId);
        }
    }

    /**
     * Binds a goods card in a brand row: a square thumbnail, the name, and a price span built from
     * the goods price and the sku high price.
     */
    public static final class GoodsAdapter extends BaseQuickAdapter<GoodsModel, BaseViewHolder> {

        public GoodsAdapter(int layoutResId) {
            super(layoutResId, null);
        }

        @Override
        public void convert(@NotNull BaseViewHolder holder, @NotNull GoodsModel item) {
            // The first card gets 15 dp left and 12 dp right padding and the rest get 12 dp right,
            // giving a 15 dp start inset and 12 dp gaps.
            if (holder.getAdapterPosition() == 0) {
                holder.itemView.setPadding(com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(15.0F), 0, com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(12.0F), 0);
            } else {
                holder.itemView.setPadding(0, 0, com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(12.0F), 0);
            }

            ((RequestBuilder) com.bumptech.glide.Glide.with(this.getContext()).load(item.getGoodsSquareThumbnail()).centerCrop())
                    .into((ImageView) holder.getView(ViewIds.goodsImg));
            holder.setText(ViewIds.nameTV, item.getGoodsName());
            if (item.getGoodsType() == 2) {
                item.setGoodsPrice(item.getGoodsPrice());
            }

            holder.setText(ViewIds.priceTV,
                    PriceSpanBuilder.buildSmallPriceSpan(item.getGoodsPrice(), item.getGoodsSkuHighPrice()));
        }

        // Uses the default item layout when bit 0 of defaults is set.
        public GoodsAdapter(int layoutResId, int defaults, DefaultConstructorMarker marker) {
            this((defaults & 1) != 0 ? LayoutIds.home_search_brand_goods_item : layoutResId);
        }

        /**
         * Sets bit 0 of defaults, which selects the default goods item layout.
         */
        public GoodsAdapter() {
            this(0, 1, null);
        }
    }

    /**
     * Shows each label string in tagTV, with 4 dp of right padding as the spacing between tags.
     */
    public static final class TagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public TagAdapter(int layoutResId) {
            super(layoutResId, null);
        }

        // Uses the default item layout when bit 0 of defaults is set.
        public TagAdapter(int layoutResId, int defaults, DefaultConstructorMarker marker) {
            this((defaults & 1) != 0 ? LayoutIds.home_search_brand_tag_item : layoutResId);
        }

        @Override
        public void convert(@NotNull BaseViewHolder holder, @NotNull String item) {
            holder.itemView.setPadding(0, 0, com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(4.0F), 0);
            holder.setText(ViewIds.tagTV, item);
        }

        /**
         * Sets bit 0 of defaults, which selects the default tag item layout.
         */
        public TagAdapter() {
            this(0, 1, null);
        }
    }
}
