/*
 * Shows the user's collected materials as a paged list with pull-to-refresh and load-more. init
 * gets a MaterialViewModel, wires the adapter's item and status clicks, observes the materials
 * LiveData and requests page 1. Each delivered page either replaces the list (page 1) or is
 * appended, and pageModel keeps the latest page so load-more can ask for current + 1. Refresh and
 * load-more stay disabled until the first page arrives. onEvent, delivered on the main thread
 * because useEventBus returns true, syncs collect-status changes made elsewhere.
 * findCachedViewById memoises view lookups in viewCache3.
 */
package com.zaldatia.lightchain.custom.view;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaldatia.lightchain.base.model.BusEvent;
import com.zaldatia.lightchain.base.model.PageModel;
import com.zaldatia.lightchain.custom.data.MaterialRepository;
import com.zaldatia.lightchain.custom.data.model.CollectMaterialData;
import com.zaldatia.lightchain.custom.data.model.DesignerElementCollectListModel;
import com.zaldatia.lightchain.custom.view.adapter.MaterialCollectAdapter;
import com.zaldatia.lightchain.custom.vm.MaterialModelFactory;
import com.zaldatia.lightchain.custom.vm.MaterialViewModel;
import com.zaldatia.lightchain.ktx.business.BaseActivity;
import com.zaldatia.xlibrary.utils.EmptyViewUtils;

import app.res.drawable.DrawableRes2;
import app.res.drawable.DrawableResources;
import app.res.drawable.LayoutIds;
import app.res.drawable.ViewIdResources;
import app.ui.util.ThreadJsonKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 类描述：我收藏的素材页
 */
@Route(path = "/custom/material2/my", extras = 1000)
public final class MyMaterial2Activity extends BaseActivity {
    /**
     * Assigned in init before any listener can fire; every listener below calls into it.
     */
    public MaterialViewModel viewModel;
    /**
     * Latest page delivered by the observer; null until the first delivery, which is why
     * load-more, which reads getCurrent from it, starts disabled.
     */
    public PageModel<DesignerElementCollectListModel> pageModel;
    public MyMaterial2Activity() {
        super();
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_my_material2;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {

        // ViewModelProvider with this activity as owner hands back the same MaterialViewModel
        // across configuration changes, built by the factory only on first request.
        ViewModel provided = (new ViewModelProvider(this, (new MaterialModelFactory(MaterialRepository.Companion.getInstance()))))
                .get(MaterialViewModel.class);
        this.viewModel = (MaterialViewModel) provided;
        MaterialCollectAdapter adapter = new MaterialCollectAdapter();

        // The adapter shows this view in place of rows whenever its data is empty.
        View emptyView = EmptyViewUtils.getEmptyView(this, "暂无收藏的素材", DrawableRes2.programe_edit_my_programe_empty);
        adapter.setEmptyView(emptyView);

        // Sends the ids of every loaded item plus the clicked position, so the detail screen gets
        // the whole list; e.g. items a, b, c with the second tapped gives ids [a, b, c] and
        // position 1.
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            Iterable<DesignerElementCollectListModel> items = adapter.getData();
            ArrayList<String> elementIds = new ArrayList<>();

            for (DesignerElementCollectListModel it : items) {
                elementIds.add(it.getElementId());
            }

            ARouter.getInstance().
                    build("/custom/material/detail").withStringArrayList("data", elementIds).withInt("position", position).navigation();
        });
        adapter.setOnItemChildClickListener((quickAdapter, view, position) -> {
            // Only taps on the v_status child act; other child clicks fall through with no effect.
            if (view.getId() == ViewIdResources.v_status) {
                DesignerElementCollectListModel model = adapter.getData().get(position);
                CollectMaterialData data = new CollectMaterialData();
                data.setElementId(model.getElementId());
                // The new status is chosen from whether the item is currently collected; it is
                // stored on the model before the check below, so that check reads the new value.
                int status = ((Number) ThreadJsonKt.choose(model.getIsCollect() == 1, 0, 1)).intValue();
                data.setCollectStatus(status);
                model.setIsCollect(status);
                // The local model and icon change right after the request is issued; this screen
                // does not observe the request's outcome.
                viewModel.collectMaterial(data);
                // Collected items get the favourite animation, others the unfavourite one.
                if (model.getIsCollect() == 1){
                    view.setBackgroundResource(DrawableResources.animation_favorite);

                } else {
                    view.setBackgroundResource(DrawableResources.animation_unfavorite);
                }
                Drawable drawable = view.getBackground();
                // The animation only starts when the background resource turned out to be an
                // AnimationDrawable.
                AnimationDrawable animationDrawable = drawable instanceof AnimationDrawable ? (AnimationDrawable) drawable : null;
                if (animationDrawable != null) {
                    animationDrawable.start();
                }

            }

        });
        ((RecyclerView) findCachedViewById(ViewIdResources.recyclerView)).setAdapter((RecyclerView.Adapter) adapter);
        ((SmartRefreshLayout) this.findCachedViewById(ViewIdResources.refreshLayout)).setOnRefreshListener(it -> {
            // Closes the header after at most 2000 ms; the observer also closes it as soon as data
            // arrives.
            it.finishRefresh(2000);
            viewModel.requestMaterials(1);
        });
        ((SmartRefreshLayout) this.findCachedViewById(ViewIdResources.refreshLayout)).setOnLoadMoreListener(it -> {
            it.finishLoadMore(2000);
            // Next page is one past the page last delivered, e.g. after page 2 this asks for page
            // 3.
            viewModel.requestMaterials(pageModel.getCurrent() + 1);
        });
        ((SmartRefreshLayout) this.findCachedViewById(ViewIdResources.refreshLayout)).setEnableRefresh(false);
        ((SmartRefreshLayout) this.findCachedViewById(ViewIdResources.refreshLayout)).setEnableLoadMore(false);

        viewModel.getMaterials().observe(this, it -> {
            // Stored before anything else so a load-more triggered after this reads the page just
            // shown.
            pageModel = it;
            ((SmartRefreshLayout) findCachedViewById(ViewIdResources.refreshLayout)).setEnableRefresh(true);
            ((SmartRefreshLayout) findCachedViewById(ViewIdResources.refreshLayout)).setEnableLoadMore(true);
            ((SmartRefreshLayout) findCachedViewById(ViewIdResources.refreshLayout)).finishRefresh();
            ((SmartRefreshLayout) findCachedViewById(ViewIdResources.refreshLayout)).finishLoadMore();
            // Page 1 replaces the list, covering both the first load and pull-to-refresh; later
            // pages are appended.
            if (it.getCurrent() == 1) {
                adapter.setNewInstance(it.getRecords());
            } else {
                List<DesignerElementCollectListModel> records = it.getRecords();
                adapter.addData(records);
            }

            ((SmartRefreshLayout) findCachedViewById(ViewIdResources.refreshLayout)).setNoMoreData(adapter.getData().size() == it.getTotal());
        });

        // Initial load; its delivery enables refresh and load-more.
        viewModel.requestMaterials(1);
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onEvent(@NotNull BusEvent event) {
        // Other bus events are ignored.
        if ("OnMaterialCollectStatusChanged".equals(event.key)) {
            String elementId = event.bundle.getString("elementId");
            RecyclerView.Adapter recyclerAdapter = ((RecyclerView) findCachedViewById(ViewIdResources.recyclerView)).getAdapter();
            MaterialCollectAdapter adapter = recyclerAdapter instanceof MaterialCollectAdapter ? (MaterialCollectAdapter) recyclerAdapter : null;
            if (adapter != null) {
                int index = 0;

                // index advances alongside the iterator so it always equals the adapter position
                // of the current row.
                for (Iterator<DesignerElementCollectListModel> iterator = adapter.getData().iterator(); iterator.hasNext(); ++index) {
                    DesignerElementCollectListModel it = iterator.next();
                    if (Objects.equals(it.getElementId(), elementId)) {
                        int collectStatus = event.bundle.getInt("collectStatus");
                        // A matching row that already holds the new status ends the whole method;
                        // a row that differs is updated and redrawn and the scan goes on.
                        if (it.getIsCollect() == collectStatus) {
                            return;
                        }

                        it.setIsCollect(collectStatus);
                        adapter.notifyItemChanged(index);
                    }
                }
            }
        }

    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * A view not found is returned as null and not cached, so it is looked up again on the next
     * call.
     */
    @Nullable
    public View findCachedViewById(int id) {
        Map<Integer, View> viewCache = this.viewCache3;
        View view = viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            if (view == null) {
                return null;
            }

            viewCache.put(id, view);
        }

        return view;
    }

    /**
     * Keyed by view id; entries live as long as the activity instance.
     */
    @NotNull
    public Map<Integer, View> viewCache3 = new LinkedHashMap<>();
}
