/*
 * Shows a bottom popup that lists brands in a pull-to-refresh RecyclerView, loaded ten per page
 * from the goods service. onCreate wires the close button and the refresh, load-more and
 * item-click listeners, and starts the first load. The refresh and load-more handlers only change
 * pageModel's page number and then call loadBrands. A successful response replaces pageModel and
 * then either resets or extends the adapter's list; an error rolls the page number back. Pending
 * requests sit in one disposable container that is cleared when the view leaves the window.
 */
package com.zaldatia.lightchain.home.widget.rv;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.res2.LayoutIds;
import app.res2.ViewIds;
import app.message.link.WebUrls;
import app.helper.FormatUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.core.BottomPopupView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaldatia.lightchain.base.model.PageModel;
import com.zaldatia.lightchain.home.model.BrandModel;
import com.zaldatia.lightchain.home.model.api.GoodsService;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.view.BaseView;

import com.bumptech.glide.RequestBuilder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import io.reactivex.Observable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.NotImplementedError;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HomeSubscribeBottomView extends BottomPopupView implements BaseView {
   
    @NotNull
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * Paging state shared by the request and the handlers: the handlers set current before each
     * load, and a successful response replaces the whole object, so current and total afterwards
     * come from the server.
     */
    @NotNull
    public PageModel<BrandModel> pageModel = new PageModel<>();
    @NotNull
    public Adapter adapter = new Adapter(0, 1, null);

    /**
     * Collects every in-flight brand request so onDetachedFromWindow can drop them together.
     */
    private final io.reactivex.disposables.CompositeDisposable compositeDisposable = new io.reactivex.disposables.CompositeDisposable();

    public HomeSubscribeBottomView(@NotNull  Context context) {
        super(context);
    }

    public static final void onCloseClick(HomeSubscribeBottomView popupView, View it) {
        popupView.dismiss();
    }

    /**
     * Advances the page before loading; if the request fails, onError steps current back down so
     * the next attempt asks for the same page again.
     */
    public static final void onLoadMoreBrands(HomeSubscribeBottomView popupView, RefreshLayout it) {
        PageModel<BrandModel> pageModel = popupView.pageModel;
        pageModel.setCurrent(pageModel.getCurrent() + 1);
        popupView.loadBrands();
    }

    /**
     * Resets to the first page so onSuccess replaces the list rather than appending to it. It then
     * schedules the refresh indicator to finish after 3000 ms in case neither callback ends it
     * sooner.
     */
    public static final void onRefreshBrands(HomeSubscribeBottomView popupView, RefreshLayout it) {
        popupView.pageModel.setCurrent(1);
        popupView.loadBrands();
        ((SmartRefreshLayout) popupView.findViewById(ViewIds.smartRefreshLayout)).finishRefresh(3000);
    }

    /**
     * Formats the clicked item's brandId into BRAND_HOME_URL (the copied array is just the
     * one-element argument list) and opens the router's /shop/web route with the result as the
     * path extra. position indexes this adapter's current data, so it must come from this
     * adapter's click callback.
     */
    public static final void onBrandItemClick(HomeSubscribeBottomView popupView, BaseQuickAdapter adapter, View view, int position) {
        Postcard navigation = ARouter.getInstance().build("/shop/web");
        String format2 = String.format(WebUrls.BRAND_HOME_URL, Arrays.copyOf(new Object[]{popupView.adapter.getData().get(position).getBrandId()}, 1));
        navigation.withString("path", format2).navigation();
    }

    public final void loadBrands() {
        // Requests page current with a page size of 10; the work runs on the io scheduler and the
        // callbacks come back on the main thread, where the views may be touched.
        Observable brandPage = HttpServiceManager.getInstance().create(GoodsService.class).brandPage(this.pageModel.getCurrent(), 10);
        Intrinsics.checkNotNull(brandPage);
        compositeDisposable.add((io.reactivex.disposables.Disposable) brandPage.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeWith(new BaseObserver<PageModel<BrandModel>>(this) {
            @Override
            public void onSuccess(@NotNull PageModel<BrandModel> pageModel) {
                // The response object becomes the new pageModel, so the page number checked below
                // is the one the server returned.
                HomeSubscribeBottomView.this.setPageModel(pageModel);
                // Page 1 replaces the list (first load or refresh); any later page is appended.
                if (HomeSubscribeBottomView.this.getPageModel().getCurrent() == 1) {
                    HomeSubscribeBottomView.this.getAdapter().setList(HomeSubscribeBottomView.this.getPageModel().getRecords());
                } else {
                    Adapter adapter = HomeSubscribeBottomView.this.getAdapter();
                    List<BrandModel> records = HomeSubscribeBottomView.this.getPageModel().getRecords();
                    adapter.addData(records);
                }
                ((SmartRefreshLayout) HomeSubscribeBottomView.this.findViewById(ViewIds.smartRefreshLayout)).finishRefresh();
                ((SmartRefreshLayout) HomeSubscribeBottomView.this.findViewById(ViewIds.smartRefreshLayout)).finishLoadMore();
                // Load-more stays enabled until the shown item count equals the server total.
                // Example: a total of 23 gives sizes 10, 20 and 23 after pages 1 to 3, so it turns
                // off only after the third page.
                if (HomeSubscribeBottomView.this.getAdapter().getData().size() == HomeSubscribeBottomView.this.getPageModel().getTotal()) {
                    ((SmartRefreshLayout) HomeSubscribeBottomView.this.findViewById(ViewIds.smartRefreshLayout)).setEnableLoadMore(false);
                } else {
                    ((SmartRefreshLayout) HomeSubscribeBottomView.this.findViewById(ViewIds.smartRefreshLayout)).setEnableLoadMore(true);
                }
            }

            @Override
            public void onError(@NotNull String msg) {
                PageModel<BrandModel> current = HomeSubscribeBottomView.this.getPageModel();
                // Undoes the increment made by onLoadMoreBrands; page 1 is left alone, so a failed
                // refresh keeps current at 1.
                if (current.getCurrent() > 1) {
                    current.setCurrent(current.getCurrent() - 1);
                }
                ((SmartRefreshLayout) HomeSubscribeBottomView.this.findViewById(ViewIds.smartRefreshLayout)).finishRefresh(false);
                ((SmartRefreshLayout) HomeSubscribeBottomView.this.findViewById(ViewIds.smartRefreshLayout)).finishLoadMore(false);
                Toast.makeText(HomeSubscribeBottomView.this.getContext(), msg, Toast.LENGTH_SHORT).show();
            }
        }));
    }

 

    @NotNull
    public final Adapter getAdapter() {
        return this.adapter;
    }

   
    @Override
    public int getImplLayoutId() {
        return LayoutIds.home_subscribe_bottom;
    }

  

    @NotNull
    public final PageModel<BrandModel> getPageModel() {
        return this.pageModel;
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void method1() {
        throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");
    }

    @Override
    public void method2() {
        throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");
    }

    @Override
    public void method3() {
        throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");
    }

    @Override
    public void method4() {
        throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");
    }

    @Override
    public void method5() {
        throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");
    }

    @Override
    public void method6() {
        throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");
    }

    @Override
    public void onErrorCode(@Nullable Object obj) {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ((ImageView) findViewById(ViewIds.closedIV)).setOnClickListener(view -> onCloseClick(this, view));
        // The request answers asynchronously on the main thread after onCreate returns, so the
        // RecyclerView and adapter set up below are in place before records arrive.
        loadBrands();
        RecyclerView recyclerView = (RecyclerView) findViewById(ViewIds.dataRV);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(getAdapter());
        ((SmartRefreshLayout) findViewById(ViewIds.smartRefreshLayout)).setOnRefreshListener(refreshLayout -> onRefreshBrands(this, refreshLayout));
        ((SmartRefreshLayout) findViewById(ViewIds.smartRefreshLayout)).setOnLoadMoreListener(refreshLayout -> onLoadMoreBrands(this, refreshLayout));
        this.adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> onBrandItemClick(this, baseQuickAdapter, view, position));
    }
   
    @Override
    protected void onDetachedFromWindow() {
        // clear disposes the pending requests so no callback looks up views of a popup that is no
        // longer attached, while the container itself can still accept new requests.
        compositeDisposable.clear();
        super.onDetachedFromWindow();
    }

    @Override
    public void primaryHttpSuccess() {
        throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");
    }

    public final void setAdapter(@NotNull Adapter adapter) {
        this.adapter = adapter;
    }

    public final void setPageModel(@NotNull PageModel<BrandModel> pageModel) {
        this.pageModel = pageModel;
    }

    @Override
    public void showErrorMsg(@Nullable String s) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showPrimaryHttpErrorView() {
    }

    public static final class Adapter extends BaseQuickAdapter<BrandModel, BaseViewHolder> {
        // Bit 0 of the mask selects the default item layout
        public Adapter(int layoutResId, int defaultsMask, DefaultConstructorMarker marker) {
            // Example: the outer view passes (0, 1, null); bit 0 is set, so the given 0 is ignored
            // and home_all_subscribe_brand_item is used. With a mask of 0, layoutResId is used
            // unchanged.
            this((defaultsMask & 1) != 0 ? LayoutIds.home_all_subscribe_brand_item : layoutResId);
        }

        public Adapter(int layoutResId) {
            super(layoutResId, null);
        }

        public Adapter() {
            this(0, 1, null);
        }

       

        @Override
        public void convert(@NotNull BaseViewHolder baseViewHolder, @NotNull BrandModel brandModel) {
            ((RequestBuilder) com.bumptech.glide.Glide.with(getContext()).load(brandModel.getBrandLogo()).centerCrop()).into((ImageView) baseViewHolder.getView(ViewIds.imageView));
            baseViewHolder.setText(ViewIds.nameTV, brandModel.getBrandName());
            baseViewHolder.setText(ViewIds.infoTV, FormatUtils.formatCountCapped(brandModel.getSubscribeCount()) + "人订阅 · " + brandModel.getGoodsCount() + "款商品");
        }
    }
}
