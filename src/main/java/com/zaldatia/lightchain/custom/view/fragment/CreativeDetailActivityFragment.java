/*
 * Routed fragment that shows a title and a list of event links. The list is parsed from the
 * injected JSON string in onViewReady. Tapping a row opens "/shop/web/title" with that event's
 * link and submits a report event. The source value picks the text sizes and the report code.
 * Views are reached through findCachedView, whose map is cleared in onDestroyView.
 */
package com.zaldatia.lightchain.custom.view.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatia.lightchain.base.report.ReportManager;
import com.zaldatia.lightchain.custom.data.model.DesignerElementEventModel;
import com.zaldatia.lightchain.ktx.business.BaseFragment;

import app.helper.ImageLoaderUtils;
import app.res.drawable.LayoutIds;
import app.res.drawable.ViewIdResources;
import app.ui.util.ThreadJsonKt;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Route(path = "/custom/creative/detail_activity")
public final class CreativeDetailActivityFragment extends BaseFragment {

    /**
     * JSON array of DesignerElementEventModel, parsed once per onViewReady.
     */
    @Autowired
    public String data;
    @Autowired
    public String title;
    /**
     * A value of 2 selects the smaller text sizes and the "85.6" report code. Any other value
     * selects the larger sizes and "84.3".
     */
    @Autowired
    public int source;

    /**
     * Maps view ids to views of the current hierarchy. It must be emptied when that hierarchy is
     * destroyed.
     */
    @NotNull
    public Map<Integer,View> viewCache4 = new LinkedHashMap<>();

    @NotNull
    public final String getData() {
        // A null field throws UninitializedPropertyAccessException instead of returning null.
        String value = this.data;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("data");
        }

        return value;
    }

    @NotNull
    public final String getTitle() {
        String value = this.title;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("title");
        }

        return value;
    }


    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_creative_detail_activity;
    }


    @Override
    public void onViewReady() {
        ((TextView) this.findCachedView(ViewIdResources.tvTitle)).setText((CharSequence) this.getTitle());
        ((TextView) this.findCachedView(ViewIdResources.tvTitle)).setTextSize(((Number) ThreadJsonKt.choose(this.source == 2, (Object) 16.0F, (Object) 18.0F)).floatValue());
        // Any parse failure is swallowed and leaves the list unset
        List list = null;
        // The title is set before parsing, so it still shows when the JSON is missing or
        // malformed.
        boolean parsed;
        try {
            // getData() is called inside the try, so a null data argument is also caught and no
            // adapter is set.
            list = (List) ThreadJsonKt.listFromJson(this.getData(), DesignerElementEventModel.class);
            parsed = true;
        } catch (Throwable e) {
            parsed = false;
        }
        if (parsed) {
            final CreativeMaterialAdapter adapter = new CreativeMaterialAdapter();
            // The listener reads adapter.getData() at click time, so it follows any later change
            // to the adapter's list.
            adapter.setOnItemClickListener((clickedAdapter, view, position) -> {
                ARouter.getInstance().build("/shop/web/title")
                        .withString("path", adapter.getData().get(position).getEventLink())
                        .navigation();
                // The report is sent after navigation is started. It carries the tapped event's
                // id.
                ReportManager.create(ThreadJsonKt.choose(this.source == 2, "85.6", "84.3"))
                        .add("activityId", adapter.getData().get(position).getEventId()).submit();
            });
            adapter.setNewInstance(list);
            ((RecyclerView) this.findCachedView(ViewIdResources.recyclerView)).setAdapter(adapter);
        }

    }

    /**
     * Looks in the map first and then in getView(). Only hits are stored, so a missed id is
     * searched again on the next call. Before the view exists, or after it is gone, the result is
     * null.
     */
    @Nullable
    public View findCachedView(int id) {
        View view = this.viewCache4.get(id);
        View result;
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                result = null;
                return result;
            }

            view = root.findViewById(id);
            if (view == null) {
                result = null;
                return result;
            }

            // Later calls with the same id skip findViewById until clearViews empties the map.
            this.viewCache4.put(id, view);
        }

        result = view;
        return result;
    }

    @Override
    public void clearViews() {
        this.viewCache4.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after destruction stops the cache from returning views of the old hierarchy
        // when the view is recreated.
        this.clearViews();
    }


    /**
     * 链接列表
     */
    public final class CreativeMaterialAdapter extends BaseQuickAdapter<DesignerElementEventModel, BaseViewHolder> {


        public CreativeMaterialAdapter() {
            // The adapter starts with no data. setNewInstance supplies the list later.
            super(LayoutIds.item_creative_detail_activity, null);
        }

        @Override
        @NotNull
        public BaseViewHolder createBaseViewHolder(@NotNull ViewGroup parent, int viewType) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            // The text size is set once per holder, not per bind. This is enough because source
            // stays fixed for the fragment: 14 when source is 2, otherwise 16.
            View view = com.chad.library.adapter.base.util.AdapterUtilsKt.getItemView(parent, viewType);
            TextView textView = (TextView)view.findViewById(ViewIdResources.tvName);
            if (textView != null) {
                if (source == 2) {
                    textView.setTextSize(14f);
                } else {
                    textView.setTextSize(16f);
                }
            }
            // The one-argument overload wraps the prepared view in a holder.
            return this.createBaseViewHolder(view);
        }

        @Override
        public void convert(@NotNull BaseViewHolder holder, @NotNull DesignerElementEventModel item) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            Intrinsics.checkNotNullParameter(item, "item");

            ImageView view = holder.getView(ViewIdResources.ivImage);
            ImageLoaderUtils.loadUrlImage(this.getContext(), item.getEventCover(),view);
            holder.setText(ViewIdResources.tvName, item.getEventName())  ;
        }

    }

}
