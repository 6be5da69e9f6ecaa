/*
 * Shows a swipeable set of material detail pages, one MaterialDetailFragment per element id. init
 * reads the ids from the "data" string-list extra, or else from the elementId query parameter of
 * the launch URI. It builds one template fragment per id in the same order and gives them to
 * FragmentAdapter on the ViewPager2 it finds through findCachedView. MaterialPageReportCallback
 * gets the same id list, so page index i always maps to elementIdList entry i. The first page
 * shown comes from the "position" extra.
 */
package com.zaldatia.lightchain.custom.view;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zaldatia.lightchain.custom.view.fragment.MaterialDetailFragment;
import com.zaldatia.lightchain.custom.widget.viewPager.CreativeMaterialTopPageTransformer;
import com.zaldatia.lightchain.ktx.business.BaseActivity;

import app.res.drawable.LayoutIds;
import app.res.drawable.ViewIdResources;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Route(path = "/custom/material/detail")
public final class MaterialDetailActivity extends BaseActivity {
    /**
     * Cache for findCachedView, keyed by view id; found views stay cached for the life of the
     * activity instance.
     */
    @NotNull
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_custom_material_detail;
    }

    @Override
    public void init(@Nullable Bundle bundle) {
        ArrayList<String> elementIdList = getIntent().getStringArrayListExtra("data");
        if (elementIdList == null) {
            // fall back to the elementId query parameter of the launching URI
            Uri data = getIntent().getData();
            // A URI without elementId, or no URI at all, leaves the list null; a present parameter
            // gives a one-element list.
            String queryParameter = data == null ? null : data.getQueryParameter("elementId");
            elementIdList = queryParameter == null ? null : CollectionsKt.arrayListOf(new String[]{queryParameter});
        }
        // Start page index, 0 when the extra is absent; with a single id taken from the URI, page
        // 0 is the only page.
        int intExtra = getIntent().getIntExtra("position", 0);
        // If neither the extra nor the URI gave ids, this throws before any page is built.
        Intrinsics.checkNotNull(elementIdList);
        // Presized to the id count, because elementIdList is a collection; the default of 10 is
        // used only for non-collection input.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(elementIdList, 10));
        for (String it : elementIdList) {
            arrayList.add(MaterialDetailFragment.Companion.newInstance(it));
        }
        // The pager keeps one page on each side alive, shows the requested position without a
        // scroll animation, and reports each selected page's id through the callback.
        FragmentAdapter fragmentAdapter = new FragmentAdapter(arrayList, this);
        ((ViewPager2) findCachedView(ViewIdResources.viewpager)).setAdapter(fragmentAdapter);
        ((ViewPager2) findCachedView(ViewIdResources.viewpager)).setOffscreenPageLimit(1);
        ((ViewPager2) findCachedView(ViewIdResources.viewpager)).setPageTransformer(new CreativeMaterialTopPageTransformer());
        ((ViewPager2) findCachedView(ViewIdResources.viewpager)).registerOnPageChangeCallback(new MaterialPageReportCallback(elementIdList));
        ((ViewPager2) findCachedView(ViewIdResources.viewpager)).setCurrentItem(intExtra, false);
    }

    /**
     * Pages over a fixed, prebuilt fragment list. createFragment returns a new instance of the stored
     * fragment's class with a copy of its arguments, and the item count is the list size.
     */
    public final class FragmentAdapter extends FragmentStateAdapter {
        @NotNull
        public List<? extends Fragment> fragments;

        public FragmentAdapter(@NotNull List<? extends Fragment> fragments, @NotNull FragmentActivity activity) {
            super(activity);
            this.fragments = fragments;
        }

        @Override // androidx.viewpager2.adapter.FragmentStateAdapter
        @NotNull
        public Fragment createFragment(int position) {
            // The stored fragment serves only as a template for its class and arguments and is
            // never attached itself.
            Fragment template = this.fragments.get(position);
            Bundle args = template.getArguments();
            // A fresh instance is created by class name through the fragment factory, so every
            // call to createFragment returns a new fragment; a template without arguments gives a
            // page with null arguments.
            Fragment fragment = getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), template.getClass().getName());
            fragment.setArguments(args == null ? null : new Bundle(args));
            return fragment;
        }

        @Override // androidx.viewpager2.adapter.FragmentStateAdapter, androidx.recyclerview.widget.RecyclerView.Adapter
        public int getItemCount() {
            return this.fragments.size();
        }
    }

    // looks up a view by id and caches it once found
    @Nullable
    public View findCachedView(int viewId) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(Integer.valueOf(viewId));
        if (view != null) {
            return view;
        }
        // Misses are not cached: when the id is not in the layout, null is returned and the lookup
        // repeats on the next call, so the casts in init would get null.
        View findViewById = findViewById(viewId);
        if (findViewById == null) {
            return null;
        }
        map.put(Integer.valueOf(viewId), findViewById);
        return findViewById;
    }
}
