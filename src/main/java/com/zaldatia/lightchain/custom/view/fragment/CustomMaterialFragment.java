/*
 * Offers materials in three tabs, hot, new and history, each a four-column grid page in a
 * ViewPager, and hands a chosen material to the hosting ProgrammeEditActivity. The radio buttons
 * and the pager stay in step. Checking a tab moves the pager, reloads that tab's first page
 * through MaterialPresenter and reports an event, and paging checks the matching button. The
 * presenter answers through the CustomerMaterialView callbacks, which fill the three adapters; the
 * hot and new lists get a blank entry at each end that acts as the local-photo and "more" items.
 * Scroll listeners report item exposure under one session id, and login, logout and resume reload
 * history while its tab is checked.
 */
package com.zaldatia.lightchain.custom.view.fragment;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.zaldatia.lightchain.base.model.CustomerMaterialModel;
import com.zaldatia.lightchain.base.model.PageModel;
import com.zaldatia.lightchain.base.report.ReportManager;
import com.zaldatia.lightchain.base.service.LoginService;
import com.zaldatia.lightchain.base.view.fragment.BaseFragmentLC;
import com.zaldatia.lightchain.custom.view.MaterialShopActivity;
import com.zaldatia.lightchain.custom.view.ProgrammeEditActivity;
import com.zaldatia.lightchain.custom.view.adapter.CustomMaterialAdapter;
import com.zaldatia.xlibrary.utils.Logg;

import com.huantansheng.easyphotos.EasyPhotos;
import app.dialog.ConfirmDialog;
import app.helper.GlideImageLoader;
import com.zaldatia.lightchain.base.service.LoginStateListener;
import app.res.drawable.LayoutIds;
import app.res.drawable.ViewIdResources;
import app.custom.presenter.MaterialPresenter;
import app.custom.mvp.list.CustomerMaterialView;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

@Route(path = "/custom/material/win")
public class CustomMaterialFragment extends BaseFragmentLC<MaterialPresenter> implements CustomerMaterialView, LoginStateListener {
    @BindView(4095)
    public RadioGroup materialRG;
    @BindView(3873)
    public RadioButton hotRb;
    @BindView(4203)
    public RadioButton newRb;
    @BindView(3866)
    public RadioButton historyRb;
    @BindView(4820)
    public ViewPager viewpager;
    @BindView(4160)
    public TextView moreTv;

    /**
     * Holds the hot, new and history pages in that order; the index is both the pager position and
     * the RadioGroup child index.
     */
    public final List<RecyclerView> pageViews = new ArrayList<>();
    public CustomMaterialAdapter sourceAdapter;
    public CustomMaterialAdapter newAdapter;
    public CustomMaterialAdapter historyAdapter;

    /**
     * Created lazily on the first non-empty exposure report and kept for the fragment's life, so
     * all exposure events share it.
     */
    public String sessionId;

    public static CustomMaterialFragment newInstance() {
        CustomMaterialFragment fragment = new CustomMaterialFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Picks one photo and turns it into a model holding the original path. Photos of at least
     * 20971520 bytes (20 × 1024 × 1024) are flagged through setOver50M. The model goes to
     * addSticker, which requires the host activity to be a ProgrammeEditActivity.
     */
    public final void pickLocalMaterial() {
        EasyPhotos.createAlbum(this, true, true, GlideImageLoader.getInstance())
                .setFileProviderAuthority("com.zaldatia.lightchain.fileprovider")
                .setCount(1)
                .start(new com.huantansheng.easyphotos.callback.SelectCallback() {
                    @Override
                    public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                        for (Photo photo : photos) {
                            String path = photo.path;
                            CustomerMaterialModel model = new CustomerMaterialModel();
                            model.setOriginalMaterialPath(path);
                            if (photo.size >= 20971520L) {
                                model.setOver50M(true);
                            }
                            ((ProgrammeEditActivity) getActivity()).addSticker(model);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_custom_material;
    }

    /**
     * All three typefaces are reset before the checked one is bolded. A swipe also lands here,
     * because onPageSelected checks the button; setCurrentItem is then a no-op and the tab's data
     * is still reloaded.
     */
    private void onTabChecked(RadioGroup radioGroup, int id) {
        hotRb.setTypeface(Typeface.DEFAULT);
        newRb.setTypeface(Typeface.DEFAULT);
        historyRb.setTypeface(Typeface.DEFAULT);
        if (id == ViewIdResources.hot_rb) {
            hotRb.setTypeface(Typeface.DEFAULT_BOLD);
            viewpager.setCurrentItem(0);
            mPresenter.loadHotMaterials(1);
            ReportManager.report("15.56");
        } else if (id == ViewIdResources.new_rb) {
            newRb.setTypeface(Typeface.DEFAULT_BOLD);
            viewpager.setCurrentItem(1);
            mPresenter.loadNewMaterials(1);
            ReportManager.report("15.57");
        } else if (id == ViewIdResources.history_rb) {
            historyRb.setTypeface(Typeface.DEFAULT_BOLD);
            viewpager.setCurrentItem(2);
            mPresenter.loadMaterials(1);
            ReportManager.report("15.64");
        }
    }

    @Override
    public void init(Bundle savedInstanceState) {
        materialRG.setOnCheckedChangeListener(this::onTabChecked);
        // 默认选择热门
        mPresenter.loadHotMaterials(1);
        moreTv.setOnClickListener(this::onMoreClick);

        // 12 dp of horizontal padding for each page.
        int itemPadding = com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(12.0F);

        // Cleared so that running init again rebuilds the three pages instead of appending three
        // more.
        pageViews.clear();
        RecyclerView hotRecyclerView = new RecyclerView(viewpager.getContext());
        hotRecyclerView.setPadding(itemPadding, 0, itemPadding, 0);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        hotRecyclerView.setLayoutManager(gridLayoutManager);
        sourceAdapter = new CustomMaterialAdapter(getContext());
        sourceAdapter.setOnItemClickListener(this::onHotItemClick);
        sourceAdapter.setType(0);
        hotRecyclerView.setAdapter(sourceAdapter);
        pageViews.add(hotRecyclerView);

        // The tab's label string is sent as printClassifyId in exposure events for this page.
        bindScrollListener(hotRecyclerView, sourceAdapter, "热门");

        RecyclerView newRecyclerView = new RecyclerView(viewpager.getContext());
        newRecyclerView.setPadding(itemPadding, 0, itemPadding, 0);
        newRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        newAdapter = new CustomMaterialAdapter(getContext());
        newAdapter.setOnItemClickListener(this::onNewItemClick);
        newAdapter.setType(1);
        newRecyclerView.setAdapter(newAdapter);
        pageViews.add(newRecyclerView);

        bindScrollListener(newRecyclerView, newAdapter, "上新");

        RecyclerView historyRecyclerView = new RecyclerView(viewpager.getContext());
        historyRecyclerView.setPadding(itemPadding, 0, itemPadding, 0);
        historyRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        historyAdapter = new CustomMaterialAdapter(getContext());
        historyAdapter.setOnItemClickListener(this::onHistoryItemClick);
        historyAdapter.setOnItemLongClickListener(this::onHistoryItemLongClick);
        historyAdapter.setType(2);
        historyRecyclerView.setAdapter(historyAdapter);
        pageViews.add(historyRecyclerView);

        bindScrollListener(historyRecyclerView, historyAdapter, "历史");


        // With three pages, a limit of 2 keeps every page instantiated, which fits destroyItem
        // leaving views in place.
        viewpager.setOffscreenPageLimit(2);
        viewpager.setAdapter(new ViewPagerAdapter());
        viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                ((RadioButton) materialRG.getChildAt(position)).setChecked(true);
            }
        });
        // Removed again in onDestroyView.
        LoginService.getInstance().addListener(this);
    }

    /**
     * 上报素材曝光数据
     *
     * @param records       数据
     * @param printClassifyId 素材类型
     */
    public final void reportElementExposure(List<CustomerMaterialModel> records, String printClassifyId) {
        // An empty list returns before a session id is created. Records without an element id are
        // skipped, and one 15.66 event is sent per remaining record.
        if (records.isEmpty()) {
            return;
        }
        if (sessionId == null) {
            sessionId = UUID.randomUUID().toString();
        }
        for (CustomerMaterialModel model : records) {
            if (!TextUtils.isEmpty(model.getElementId())) {
                ReportManager.create("15.66")
                        .add("czSessionId", sessionId)
                        .add("elementId", model.getElementId())
                        .add("printClassifyId", printClassifyId)
                        .submit();
            }
        }
    }

    /**
     * Each listener keeps its own lastFirst and lastLast from the previous scroll event. The cast
     * works because GridLayoutManager extends LinearLayoutManager. Positions come from the
     * visible-item queries, which include partially visible items. Items that come back into view
     * are reported again.
     */
    public final void bindScrollListener(RecyclerView recyclerView, BaseQuickAdapter adapter, String printClassifyId) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            public int lastFirst;
            public int lastLast;

            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                super.onScrolled(rv, dx, dy);
                int firstCompletelyVisiblePosition = ((LinearLayoutManager) rv.getLayoutManager()).findFirstVisibleItemPosition();
                int lastCompletelyVisiblePosition = ((LinearLayoutManager) rv.getLayoutManager()).findLastVisibleItemPosition();

                if (lastFirst > firstCompletelyVisiblePosition) {//向上滚动
                    // Scrolling up reports four items from the first visible one, clamped to the
                    // list size. For example, first visible 8 with 30 items gives subList(8, 12).
                    int lastIndex = firstCompletelyVisiblePosition + 4;
                    if (lastIndex > adapter.getData().size()) {
                        lastIndex = adapter.getData().size();
                    }
                    List<CustomerMaterialModel> list = adapter.getData().subList(firstCompletelyVisiblePosition, lastIndex);
                    reportElementExposure(list, printClassifyId);
                    Logg.d("OnScrollListener", firstCompletelyVisiblePosition + " --up--> " + lastIndex + "     ------list.size=" + list.size());

                }
                if (lastLast < lastCompletelyVisiblePosition) {//向下滚动

                    // Scrolling down reports the four items ending at the last visible one. For
                    // example, last visible 15 gives subList(12, 16).
                    int first = lastCompletelyVisiblePosition - 3;
                    if (first < 0) {
                        first = 0;
                    }
                    // On the first downward event lastLast is still 0, so reporting starts at
                    // position 0 and the whole first screen is counted. For example, last visible
                    // 11 gives subList(0, 12).
                    if (lastLast == 0) {
                        first = 0;
                    }
                    int last = lastCompletelyVisiblePosition + 1;
                    if (last > adapter.getData().size()) {
                        last = adapter.getData().size();
                    }
                    List<CustomerMaterialModel> list = adapter.getData().subList(first, last);
                    reportElementExposure(list, printClassifyId);
                    Logg.d("OnScrollListener", first + " --bottom--> " + last + "     ------list.size=" + list.size());
                }

                // Saved for comparison with the next scroll event.
                lastFirst = firstCompletelyVisiblePosition;
                lastLast = lastCompletelyVisiblePosition;
                Logg.d("OnScrollListener", "onScrolled ============= " + lastFirst + "========== " + lastLast);
            }
        });
    }

    private void onMoreClick(View v) {
        ReportManager.report("15.58");
        startActivity(new Intent(getContext(), MaterialShopActivity.class));
    }

    /**
     * Every click reports 15.65. Index 0 is the leading blank entry, which opens the photo picker.
     * The last index is the trailing blank entry, which opens the material shop. Any other index
     * is a real record and is saved through the presenter.
     */
    private void onHotItemClick(BaseQuickAdapter adapter, View view, int position) {
        ReportManager.report("15.65");
        if (position == 0) {
            pickLocalMaterial();
        } else {
            if (position == adapter.getData().size() - 1) {
                //查看更多
                ReportManager.report("15.58");
                startActivity(new Intent(getContext(), MaterialShopActivity.class));
            } else {
                mPresenter.saveMaterial(sourceAdapter.getData().get(position));
            }
        }
    }

    /**
     * Same layout as the hot tab: leading blank entry picks a photo, trailing blank entry opens
     * the shop, and anything between is saved.
     */
    private void onNewItemClick(BaseQuickAdapter adapter, View view, int position) {
        ReportManager.report("15.65");
        if (position == 0) {
            pickLocalMaterial();
        } else {
            if (position == adapter.getData().size() - 1) {
                //查看更多
                ReportManager.report("15.58");
                startActivity(new Intent(getContext(), MaterialShopActivity.class));
            } else {
                mPresenter.saveMaterial(newAdapter.getData().get(position));
            }
        }
    }

    /**
     * The history list has no blank entries, so every position is a real record.
     */
    private void onHistoryItemClick(BaseQuickAdapter adapter, View view, int position) {
        ReportManager.report("15.65");
        //历史
        mPresenter.saveMaterial(historyAdapter.getData().get(position));
    }

    /**
     * Returning true consumes the long press; the row is deleted only after the dialog is
     * confirmed.
     */
    private boolean onHistoryItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        ConfirmDialog dialog = new ConfirmDialog(view.getContext(), "", "确定删除吗？");
        dialog.setCallback(() -> deleteHistoryItem(position)).show();
        return true;
    }

    private void deleteHistoryItem(int position) {
        // The position is captured when the long press happens and is passed along with the model.
        // The view's removeMaterial(int) callback removes a row by that index.
        mPresenter.removeMaterial(historyAdapter.getData().get(position), position);
    }


    @Override
    public void initInjects() {
        // The presenter gets this fragment as its view, so its results arrive through the
        // callbacks below.
        mPresenter = new MaterialPresenter(this);
    }

    @Override
    public void showMaterials(PageModel<CustomerMaterialModel> materials) {
        // Fills the hot tab. With null records the list starts as one blank model, and it then
        // gets a blank entry at each end. So null gives 3 items, and 5 records give 7, with the
        // records at indices 1 to 5.
        if (materials.getRecords() == null) {
            List<CustomerMaterialModel> models = new ArrayList<>();
            models.add(new CustomerMaterialModel());
            sourceAdapter.setNewInstance(models);
        } else {
            sourceAdapter.setNewInstance(materials.getRecords());
        }
        sourceAdapter.addData(0, new CustomerMaterialModel());
        // Inserting at the current size appends, so this blank entry is always last.
        sourceAdapter.addData(sourceAdapter.getData().size(), new CustomerMaterialModel());
    }

    @Override
    public void showMaterialsPage(PageModel<CustomerMaterialModel> materials) {
        // Fills the new tab the same way as showMaterials fills the hot tab, including the two
        // blank end entries.
        if (materials.getRecords() == null) {
            List<CustomerMaterialModel> models = new ArrayList<>();
            models.add(new CustomerMaterialModel());
            newAdapter.setNewInstance(models);
        } else {
            newAdapter.setNewInstance(materials.getRecords());
        }
        newAdapter.addData(0, new CustomerMaterialModel());
        newAdapter.addData(newAdapter.getData().size(), new CustomerMaterialModel());
    }

    @Override
    public void appendMaterials(PageModel<CustomerMaterialModel> materials) {
        // The empty-view layout shows when history has no rows; null records become an empty list,
        // so that view appears.
        historyAdapter.setEmptyView(LayoutIds.layout_history_empty);
        if (materials.getRecords() == null) {
            historyAdapter.setNewInstance(new ArrayList<>());
        } else {
            historyAdapter.setNewInstance(materials.getRecords());
        }
    }

    /**
     * Requires the host activity to be a ProgrammeEditActivity.
     */
    @Override
    public void showMaterialDetail(CustomerMaterialModel material) {
        ((ProgrammeEditActivity) getActivity()).addSticker(material);
    }

    @Override
    public void onLogout() {
        // Only the history tab reloads on logout, and only while it is checked.
        if (historyRb.isChecked()) {
            mPresenter.loadMaterials(1);
        }
    }

    @Override
    public void removeMaterial(int position) {
        historyAdapter.removeAt(position);
    }

    /**
     * Refreshes history each time the fragment resumes with that tab checked.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (historyRb.isChecked()) {
            mPresenter.loadMaterials(1);
        }
    }

    @Override
    public void onLogin() {
        if(historyRb.isChecked()) {
            mPresenter.loadMaterials(1);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LoginService.getInstance().removeListener(this);
    }

    /**
     * Serves the fixed pageViews instead of creating views. The same RecyclerView objects are
     * returned whenever the pager asks for them again.
     */
    public class ViewPagerAdapter extends PagerAdapter {

        private ViewPagerAdapter() {
        }

        @Override
        public int getCount() {
            return pageViews.size();
        }

        @Override
        @NonNull
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // A view that still has a parent cannot be added to another one, so it is detached
            // from its old container first.
            View view = pageViews.get(position);
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
            container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return view;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page view itself, so identity is the match.
            return view == object;
        }

        /**
         * Views stay attached; instantiateItem detaches them if they are requested again.
         */
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

        }
    }
}
