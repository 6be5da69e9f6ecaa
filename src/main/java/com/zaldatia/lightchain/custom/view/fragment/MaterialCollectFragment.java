/*
 * Shows the user's collected materials as a paged list fed by MaterialViewModel's LiveData.
 * onViewReady builds the view model and adapter, wires click, refresh and load-more listeners,
 * observes the materials stream and requests page 1. Each emitted PageModel passes through
 * bindPageData, which stores it in pageModel, replaces or appends the adapter data and enables the
 * pull gestures. Load more reads pageModel.getCurrent(), so it needs a page to have arrived, which
 * is why both gestures start disabled. Tapping an item's status view changes its collection state
 * locally and sends it to the view model, and an EventBus event keeps items in step with changes
 * made on other screens.
 */
package com.zaldatia.lightchain.custom.view.fragment;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaldatia.lightchain.base.model.BusEvent;
import com.zaldatia.lightchain.base.model.PageModel;
import com.zaldatia.lightchain.custom.data.MaterialRepository;
import com.zaldatia.lightchain.custom.data.model.CollectMaterialData;
import com.zaldatia.lightchain.custom.data.model.DesignerElementCollectListModel;
import com.zaldatia.lightchain.custom.view.adapter.MaterialCollectAdapter;
import com.zaldatia.lightchain.custom.vm.MaterialModelFactory;
import com.zaldatia.lightchain.custom.vm.MaterialViewModel;
import com.zaldatia.lightchain.ktx.business.BaseFragment;
import com.zaldatia.xlibrary.utils.EmptyViewUtils;

import app.ui.util.ThreadJsonKt;
import app.res.drawable.DrawableRes2;
import app.res.drawable.DrawableResources;
import app.res.drawable.LayoutIds;
import app.res.drawable.ViewIdResources;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Reached through ARouter by this path string rather than by a class reference, so other modules
 * can open it without depending on this class.
 */
@Route(path = "/custom/material2/my/fragment", extras = 1000)
public final class MaterialCollectFragment extends BaseFragment {

    /**
     * Maps view ids to views already found under the current root view. It must be emptied when
     * the view is destroyed; otherwise later lookups would hand back views from a discarded
     * layout.
     */
    @NotNull
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * Last page delivered by the view model. It stays unset until the first emission, and
     * onLoadMoreMaterials throws while it is unset.
     */
    public PageModel<DesignerElementCollectListModel> pageModel;


    /**
     * Assigned in onViewReady. The static handlers reach it through the fragment and throw if it
     * has not been set yet.
     */
    public MaterialViewModel viewModel;


    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_my_material2;
    }
    /**
     * Returns the cached view for viewId, or else looks it up under getView() and caches it. It
     * returns null without caching when there is no root view yet or the id is absent, so callers
     * that cast and dereference the result need the layout to be inflated.
     */
    @Nullable
    public View findCachedView(int viewId) {
        View cachedView = this.viewCache.get(viewId);
        if (cachedView == null) {

            View view = getView();
            if (view == null) {
                return null;
            }

            cachedView = view.findViewById(viewId);
            if (cachedView == null) {
                return null;
            }

            this.viewCache.put(viewId, cachedView);
        }
        return cachedView;
    }

    /**
     * Drops every cached view so that the next view created for this fragment is looked up again
     * from its own layout.
     */
    @Override
    public void clearViews() {
        this.viewCache.clear();
    }

    /**
     * Clearing after the parent's teardown stops the cache from holding on to views of a layout
     * that is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViews();
    }

    /**
     * Order matters: viewModel is set before any listener can fire, the adapter is attached before
     * the observer can deliver data, and page 1 is requested last.
     */
    @Override
    public void onViewReady() {
        final MaterialCollectAdapter materialAdapter;


        // The factory hands the repository singleton to the view model. The provider returns the
        // same MaterialViewModel for this fragment across configuration changes instead of
        // building a new one.
        ViewModel model = (new ViewModelProvider(this, new MaterialModelFactory(MaterialRepository.Companion.getInstance()))).get(MaterialViewModel.class);
        Intrinsics.checkNotNullExpressionValue(model, "ViewModelProvider(this, …ialViewModel::class.java)");
        this.viewModel = (MaterialViewModel)model;

        materialAdapter = new MaterialCollectAdapter();
        // The adapter shows this placeholder view whenever its data list is empty, for example
        // when the first page has no records.
        materialAdapter.setEmptyView(EmptyViewUtils.getEmptyView(this.getContext(), "暂无收藏的素材", DrawableRes2.programe_edit_my_programe_empty));
        // A tap on a whole row opens the detail screen. Taps on child views go to onCollectClick,
        // which acts only on the status view.
        materialAdapter.setOnItemClickListener((baseQuickAdapter, view, position) ->
            MaterialCollectFragment.navigateToMaterialDetail(materialAdapter, baseQuickAdapter, view, position));
        materialAdapter.setOnItemChildClickListener((baseQuickAdapter, view, position) ->
            MaterialCollectFragment.onCollectClick(materialAdapter, this, baseQuickAdapter, view, position));
        ((RecyclerView)this.findCachedView(ViewIdResources.recyclerView)).setAdapter(materialAdapter);
        ((SmartRefreshLayout)this.findCachedView(ViewIdResources.refreshLayout)).setOnRefreshListener(it -> MaterialCollectFragment.onRefreshMaterials(this, it));
        ((SmartRefreshLayout)this.findCachedView(ViewIdResources.refreshLayout)).setOnLoadMoreListener(it -> MaterialCollectFragment.onLoadMoreMaterials(this, it));

        ((SmartRefreshLayout)this.findCachedView(ViewIdResources.refreshLayout)).setEnableRefresh(false);
        ((SmartRefreshLayout)this.findCachedView(ViewIdResources.refreshLayout)).setEnableLoadMore(false);
        // viewModel was assigned a few lines above, so this check passes here. The same guard
        // pattern protects every later read of the field.
        MaterialViewModel materialViewModel = this.viewModel;
        if(materialViewModel == null){
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            materialViewModel = null;
        }
        // Every emitted page goes through bindPageData. The observer is bound to this fragment's
        // view lifecycle owner.
        materialViewModel.getMaterials().observe(getViewLifecycleOwner(), it -> MaterialCollectFragment.bindPageData(this, materialAdapter, it));
        MaterialViewModel requestViewModel = this.viewModel;
        if(requestViewModel == null){
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            requestViewModel = null;
        }
        // Page numbers start at 1. bindPageData treats page 1 as a replacement of the list rather
        // than an append.
        requestViewModel.requestMaterials(1);
    }

    /**
     * Sends the ids of every loaded item in adapter order together with the tapped position. This
     * lets the detail screen page through the whole loaded list starting at the tapped item. For
     * example, tapping the third of five loaded items sends five ids and position 2.
     */
    public static final void navigateToMaterialDetail(MaterialCollectAdapter materialAdapter, BaseQuickAdapter adapter, View view, int position) {
        Intrinsics.checkNotNullParameter(materialAdapter, "$materialAdapter");
        Intrinsics.checkNotNullParameter(adapter, "$noName_0");
        Intrinsics.checkNotNullParameter(view, "$noName_1");
        Iterable elements = (Iterable)materialAdapter.getData();
        Collection elementIds = (Collection)(new ArrayList());
        Iterator iterator = elements.iterator();
        while(iterator.hasNext()) {
            DesignerElementCollectListModel it = (DesignerElementCollectListModel)iterator.next();
            String elementId = it.getElementId();
            elementIds.add(elementId);
        }

        // The cast holds because elementIds was created as an ArrayList just above. ARouter needs
        // an ArrayList for withStringArrayList.
        ArrayList idList = (ArrayList)elementIds;
        ARouter.getInstance().build("/custom/material/detail").withStringArrayList("data", idList).withInt("position", position).navigation();
    }

    /**
     * Ignores clicks on any child view other than v_status. For a status click it builds a
     * request, updates the model in place, sends the request and plays an animation.
     */
    public static final void onCollectClick(MaterialCollectAdapter materialAdapter, MaterialCollectFragment fragment, BaseQuickAdapter adapter, View view, int position) {
        Intrinsics.checkNotNullParameter(materialAdapter, "$materialAdapter");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "$noName_0");
        Intrinsics.checkNotNullParameter(view, "view");
        if(view.getId() == ViewIdResources.v_status){
            final DesignerElementCollectListModel model = materialAdapter.getData().get(position);
            final CollectMaterialData data = new CollectMaterialData();
            data.setElementId(model.getElementId());
            // The new status is derived from whether the item is currently collected. The same
            // value goes into the request and back into the model, so the row state and the
            // animation below reflect the change before the server replies.
            int collectStatus = ((Number)ThreadJsonKt.choose(model.getIsCollect() == 1, 0, 1)).intValue();
            data.setCollectStatus(collectStatus);
            model.setIsCollect(collectStatus);

            MaterialViewModel materialViewModel = fragment.viewModel;
            if(materialViewModel == null){
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                materialViewModel = null;
            }

            materialViewModel.collectMaterial(data);
            //动画
            if (model.getIsCollect() == 1) {
                view.setBackgroundResource(DrawableResources.animation_favorite);
            } else {
                view.setBackgroundResource(DrawableResources.animation_unfavorite);
            }
            // The animation is started only when the background resource turned out to be an
            // AnimationDrawable. Any other drawable is left static.
            Drawable background = view.getBackground();
            AnimationDrawable animation = null;
            if (background instanceof AnimationDrawable) {
                animation = (AnimationDrawable) background;
            }

            if (animation != null) {

                animation.start();
            }

        }
    }

    /**
     * finishRefresh(2000) closes the header after 2000 ms even if no page comes back. bindPageData
     * closes it at once when a page arrives. Refresh always restarts from page 1.
     */
    public static final void onRefreshMaterials(MaterialCollectFragment fragment, RefreshLayout refreshLayout) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
        refreshLayout.finishRefresh(2000);
        MaterialViewModel materialViewModel = fragment.viewModel;
        if(materialViewModel == null){
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            materialViewModel = null;
        }
        materialViewModel.requestMaterials(1);
    }

    /**
     * Asks for the page after the last one bound. For example, after page 3 it requests page 4. It
     * throws if pageModel is unset, and load more is enabled only by bindPageData after pageModel
     * is assigned.
     */
    public static final void onLoadMoreMaterials(MaterialCollectFragment fragment, RefreshLayout refreshLayout) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
        refreshLayout.finishLoadMore(2000);
        MaterialViewModel materialViewModel = fragment.viewModel;
        PageModel currentPage = null;
        if(materialViewModel == null){
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            materialViewModel = null;
        }

        PageModel loadedPage = fragment.pageModel;
        if(loadedPage == null){
            Intrinsics.throwUninitializedPropertyAccessException("pageModel");
        }else {
            currentPage = loadedPage;
        }

        materialViewModel.requestMaterials(currentPage.getCurrent() + 1);
    }

    /**
     * Stores the page and turns on both gestures, since a page now exists for load more to
     * continue from. It also stops any refresh or load-more animation in progress.
     */
    public static final void bindPageData(MaterialCollectFragment fragment, MaterialCollectAdapter materialAdapter, PageModel it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(materialAdapter, "$materialAdapter");
        Intrinsics.checkNotNullExpressionValue(it, "it");
        fragment.pageModel = it;
        ((SmartRefreshLayout)fragment.findCachedView(ViewIdResources.refreshLayout)).setEnableRefresh(true);
        ((SmartRefreshLayout)fragment.findCachedView(ViewIdResources.refreshLayout)).setEnableLoadMore(true);
        ((SmartRefreshLayout)fragment.findCachedView(ViewIdResources.refreshLayout)).finishRefresh();
        ((SmartRefreshLayout)fragment.findCachedView(ViewIdResources.refreshLayout)).finishLoadMore();

        // Page 1 replaces the adapter list and any later page is appended. No-more-data is then
        // set exactly when the loaded count equals the total. For example, a total of 25 with 20
        // loaded keeps load more active, while 25 of 25 stops it.
        if(it.getCurrent() == 1){
            materialAdapter.setNewInstance(it.getRecords());
        }else{
            List records = it.getRecords();
            Intrinsics.checkNotNullExpressionValue(records, "it.records");
            materialAdapter.addData(records);
        }

        ((SmartRefreshLayout)fragment.findCachedView(ViewIdResources.refreshLayout)).setNoMoreData(!(materialAdapter.getData().size() != it.getTotal()));

    }

    /**
     * Runs on the main thread because it changes adapter items and notifies the RecyclerView. It
     * handles only the OnMaterialCollectStatusChanged key and ignores other events.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(@NotNull BusEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Every item whose elementId matches takes the status from the bundle. The method returns
        // at the first match that already holds that status, which leaves later items untouched.
        if(Intrinsics.areEqual("OnMaterialCollectStatusChanged", event.key)){
            String id = event.bundle.getString("elementId");
            RecyclerView.Adapter recyclerAdapter = ((RecyclerView)this.findCachedView(ViewIdResources.recyclerView)).getAdapter();
            MaterialCollectAdapter adapter = recyclerAdapter instanceof MaterialCollectAdapter?(MaterialCollectAdapter) recyclerAdapter:null;
            if(adapter != null){
                // changedPos tracks the adapter index of each element. The negative check guards
                // against the int counter wrapping past its maximum.
                int changedPos = 0;
                Iterator iterator = ((Iterable)adapter.getData()).iterator();
                while(iterator.hasNext()){
                    Object element = iterator.next();
                    int index = changedPos++;
                    if(index < 0){
                        CollectionsKt.throwIndexOverflow();
                    }
                    DesignerElementCollectListModel item = (DesignerElementCollectListModel) element;
                    if(Intrinsics.areEqual(item.getElementId(), id)){
                        DesignerElementCollectListModel target = item;
                        int collectStatus = event.bundle.getInt("collectStatus");
                        if(target.getIsCollect() == collectStatus){
                            return;
                        }

                        target.setIsCollect(collectStatus);
                        // Rebinds only the changed row instead of redrawing the whole list.
                        adapter.notifyItemChanged(index);
                    }
                }
            }
        }
    }

    /**
     * Returning true tells BaseFragment to treat this fragment as an EventBus subscriber, which
     * onEvent needs in order to receive anything.
     */
    @Override
    public boolean useEventBus() {
        return true;
    }

}
