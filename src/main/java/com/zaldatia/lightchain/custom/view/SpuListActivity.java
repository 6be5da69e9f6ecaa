/*
 * Shows a two-column grid of SPU items with a row of classification tabs, a search box and a
 * filter dialog, and drives a presenter that loads them page by page. Queries run in one of two
 * modes, chosen by isDefaultQuery: the tab query (loadPage/loadNextPage) or the filter query
 * (querySpuPage/loadNextPageWithPrice). Most user actions only call refreshLayout.autoRefresh(),
 * and the refresh and load-more listeners then pick the query. Results come back through
 * showSpuResults, which replaces or appends data, shows the empty view and sets the no-more-data
 * state. Overlay views tagged "empty" block item clicks while they are attached.
 */
package com.zaldatia.lightchain.custom.view;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import app.message.link.WebUrls;
import com.zaldatia.lightchain.base.model.CustomerMaterialModel;
import com.zaldatia.lightchain.base.report.ReportManager;
import com.zaldatia.lightchain.base.view.BaseActivityLC;
import com.zaldatia.lightchain.base.widget.SpaceItemDecoration;
import com.zaldatia.lightchain.custom.R;
import com.zaldatia.lightchain.custom.R2;
import com.zaldatia.lightchain.custom.model.FilterData;
import com.zaldatia.lightchain.custom.model.IdeaCustomDTO;
import com.zaldatia.lightchain.custom.model.spu.SpuQueryModel;
import com.zaldatia.lightchain.custom.model.spu.SpuVO;
import app.custom.presenter.SpuListPresenter;
import app.custom.mvp.list.SpuView;
import com.zaldatia.lightchain.custom.view.adapter.SpuListAdapter;
import com.zaldatia.lightchain.custom.view.adapter.SpuTypeAdapter;
import com.zaldatia.lightchain.custom.widget.dialog.SelectSkuFilterDialog;
import com.zaldatia.xlibrary.utils.EmptyViewUtils;
import com.zaldatia.xlibrary.utils.Logg;
import com.zaldatia.xlibrary.utils.MyItemDecoration;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/custom/spu/list")
public class SpuListActivity extends BaseActivityLC<SpuListPresenter> implements SpuView {

    @BindView(R2.id.rvType)
    public RecyclerView rvType;
    @BindView(R2.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R2.id.dataRV)
    public RecyclerView recyclerView;
    @BindView(R2.id.searchET)
    public EditText searchET;
    @BindView(R2.id.deleteIV)
    public ImageView deleteIV;
    @BindView(R2.id.tvFilter)
    public TextView tvFilter;
    @BindView(R2.id.rlData)
    public RelativeLayout rlData;
    /**
     * The view with id dataRL is bound to this field. It holds the no-results view, while rlData
     * holds the focus overlay.
     */
    @BindView(R2.id.dataRL)
    public RelativeLayout rlData1;

    public SpuTypeAdapter typeAdapter;
    public SpuListAdapter spuAdapter;
    public View emptyView;
    public View emptySearchView;
    public SkeletonScreen skeletonScreen;

    public List<String> classifications;
    public List<String> sizes;

    /**
     * These are the option lists handed to the filter dialog. They are rebuilt from
     * classifications and sizes, and reused while filter mode is active so the dialog reopens with
     * the earlier selection.
     */
    public List<FilterData> classificationFilters;
    public List<FilterData> sizeFilters;

    public List<String> selectedClassifications;
    public List<String> selectedSizes;
    /**
     * These are indices from the filter dialog, stored by onConfirm and passed to the filter
     * queries. Both start at -1 and are reset to -1 whenever the filter lists are rebuilt.
     */
    public int classificationIndex = -1;
    public int sizeIndex = -1;
    /**
     * When true, refresh and load-more use the tab query. When false, they use the stored filter
     * selection. Only onConfirm sets it to false; a tab tap or onReset sets it back to true.
     */
    public boolean isDefaultQuery = true;

    @Autowired
    public CustomerMaterialModel materialModel;
    @Autowired
    public IdeaCustomDTO.CustomEleDTO customEleDTO;

    @Override
    public int getLayoutId() {
        return R.layout.activity_spu_list;
    }

    /**
     * 初始化
     */
    @Override
    public void init(Bundle savedInstanceState) {

        mToolbar.hidenLine();
        ReportManager.report("86.0");

        typeAdapter = new SpuTypeAdapter();
        typeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // A tab tap leaves filter mode, so the filter label gets its unchecked icon and
                // dark text back.
                isDefaultQuery = true;

                typeAdapter.selectPosition(position);
                tvFilter.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_filter_uncheck, 0);
                tvFilter.setTextColor(Color.parseColor("#171818"));
                // autoRefresh returns false when it does not start a refresh, so page 1 is then
                // requested directly instead of through refreshData.
                boolean result = refreshLayout.autoRefresh();
                Logg.e("lc-net", "result=" + result);
                if (!result) {
                    if (isDefaultQuery) {
                        mPresenter.loadPage(1, searchET.getText().toString().trim(), typeAdapter.getSelectedTypes(), null);
                    } else {
                        mPresenter.querySpuPage(1, searchET.getText().toString().trim(), selectedClassifications, selectedSizes, classificationIndex, sizeIndex);
                    }
                }
            }
        });
        rvType.addItemDecoration(new MyItemDecoration(this, 8, 0, 0, 0, 12, 78));
        rvType.setAdapter(typeAdapter);

        // This requests the classification and size options. showSpuQuery fills the tab row and
        // the filter source lists from such a model.
        mPresenter.loadSpuQueryModel();
        spuAdapter = new SpuListAdapter(this);
        spuAdapter.setOnItemClickListener((adapter, view, position) -> openSpuWeb(adapter, view, position));
        // Only views registered here reach the child-click listener, and onSpuButtonClick acts
        // only on R.id.btn.
        spuAdapter.addChildClickViewIds(R.id.btn);
        spuAdapter.setOnItemChildClickListener((adapter, view, position) -> onSpuButtonClick(adapter, view, position));

        recyclerView.setAdapter(spuAdapter);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.addItemDecoration(new SpaceItemDecoration(10));

        // Every autoRefresh call in this class ends up in refreshData, and a pull-up ends up in
        // loadMoreData.
        refreshLayout.setOnRefreshListener(refreshLayout -> refreshData(refreshLayout));
        refreshLayout.setOnLoadMoreListener(refreshLayout -> loadMoreData(refreshLayout));

        // Both empty views carry the tag "empty", so openSpuWeb and onSpuButtonClick can find
        // either one with findViewWithTag. This one is a blank white cover for rlData while the
        // search box has focus.
        emptyView = EmptyViewUtils.getEmptyView(this, "", 0);
        emptyView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        emptyView.setTag("empty");
        emptyView.setBackgroundColor(Color.WHITE);

        emptySearchView = EmptyViewUtils.getEmptyView(this, "没有找到相关内容，换个关键词试试吧", R.drawable.spu_list_empty);
        emptySearchView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        emptySearchView.setTag("empty");
        emptySearchView.setBackgroundColor(Color.WHITE);

        // The placeholder rows cover recyclerView until the first showSpuResults call hides them.
        skeletonScreen = Skeleton.bind(recyclerView)
                .color(0)
                .adapter(spuAdapter)
                .load(R.layout.skeleton_item_spu_list)
                .show();


        // The first load is page 1 with an empty keyword and no type filter, in tab mode.
        mPresenter.loadPage(1, "", null, null);

        searchET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is shown only when the trimmed text is non-empty, so whitespace
                // alone keeps it hidden.
                if (searchET.getText().toString().trim().length() == 0) {
                    deleteIV.setVisibility(View.GONE);
                } else {
                    deleteIV.setVisibility(View.VISIBLE);
                }
            }
        });
        searchET.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // On the search action, the keyboard is hidden and the focus cleared, which
                // schedules removal of the overlay. autoRefresh then makes refreshData read the
                // trimmed text. Returning true consumes the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ((InputMethodManager) SpuListActivity.this.getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(SpuListActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    searchET.clearFocus();

                    refreshLayout.autoRefresh();
                    return true;
                }
                return false;
            }
        });
        searchET.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Checking the parent avoids adding the same view twice, since
                    // ViewGroup.addView throws for a child that already has a parent.
                    if (emptyView.getParent() == null) {
                        rlData.addView(emptyView);
                    }
                } else {
                    // The overlay stays for 200 ms after focus is lost, and item clicks in that
                    // time are ignored by the "empty" tag check.
                    rlData.postDelayed(() -> removeEmptyView(), 200);
                }
            }

            private void removeEmptyView() {
                rlData.removeView(emptyView);
            }
        });
        deleteIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (searchET.isFocused()) {
                    ((InputMethodManager) SpuListActivity.this.getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(SpuListActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    searchET.clearFocus();
                }
                // Clearing the text fires afterTextChanged, which hides the clear icon. The
                // refresh that follows then queries with an empty keyword.
                searchET.setText("");
                refreshLayout.autoRefresh();
            }
        });

        tvFilter.setOnClickListener(v -> {
            showFilterDialog(v);
        });
    }

    private void openSpuWeb(BaseQuickAdapter adapter, View view, int position) {
        // Clicks are ignored while the focus cover or the no-results view is attached.
        if (rlData.findViewWithTag("empty") != null) {
            return;
        }
        if (rlData1.findViewWithTag("empty") != null) {
            return;
        }

        SpuVO spuVO = (SpuVO) adapter.getItem(position);
        ReportManager.create("86.1")
                .add("spuId", spuVO.getId())
                .submit();


        if (customEleDTO != null) {
            List<IdeaCustomDTO.CustomEleDTO> materialModel = new ArrayList<>();
            materialModel.add(customEleDTO);
            GsonUtils.toJson(materialModel);
        }

        // The detail URL is filled with the SPU id and the element id, or with "" when no
        // customEleDTO was passed in.
        ARouter.getInstance().build("/shop/web").withString("path", String.format(WebUrls.SHOP_DETAIL_ELEMENT_URL, spuVO.getId(), customEleDTO == null ? "" : customEleDTO.getElementId())).navigation();
    }

    private void onSpuButtonClick(BaseQuickAdapter adapter, View view, int position) {

        SpuVO spuVO = (SpuVO) adapter.getItem(position);
        if (view.getId() == R.id.btn) {

            if (rlData.findViewWithTag("empty") != null) {
                return;
            }
            if (rlData1.findViewWithTag("empty") != null) {
                return;
            }

            ReportManager.create("86.2")
                    .add("spuId", spuVO.getId())
                    .submit();
            // "elements" stays null without a customEleDTO. Otherwise it is a JSON array holding
            // that one element.
            String materialModelString = null;
            if (customEleDTO != null) {
                List<IdeaCustomDTO.CustomEleDTO> materialModel = new ArrayList<>();
                materialModel.add(customEleDTO);
                materialModelString = GsonUtils.toJson(materialModel);
            }
            ARouter.getInstance().build("/custom/programme/edit").withString("elements", materialModelString).withString("spuId", spuVO.getId()).withString("clothesUno", spuVO.getClothesUno()).navigation();
        }
    }

    private void refreshData(RefreshLayout refreshLayout) {
        // The 2000 ms delay closes the header even if no result arrives. showSpuResults closes it
        // at once when data comes back.
        refreshLayout.finishRefresh(2000);
        // For example, after the filter dialog's confirm, isDefaultQuery is false, so page 1 is
        // queried with the stored classifications, sizes and both indices.
        if (isDefaultQuery) {
            mPresenter.loadPage(1, searchET.getText().toString().trim(), typeAdapter.getSelectedTypes(), null);
        } else {
            mPresenter.querySpuPage(1, searchET.getText().toString().trim(), selectedClassifications, selectedSizes, classificationIndex, sizeIndex);
        }


    }

    private void loadMoreData(RefreshLayout refreshLayout) {
        refreshLayout.finishLoadMore(2000);
        // Load-more follows the same mode choice as refreshData, but asks for the next page
        // instead of page 1.
        if (isDefaultQuery) {
            mPresenter.loadNextPage(searchET.getText().toString().trim(), typeAdapter.getSelectedTypes(), null);
        } else {
            mPresenter.loadNextPageWithPrice(searchET.getText().toString().trim(), selectedClassifications, selectedSizes, classificationIndex, sizeIndex);
        }
    }

    @Override
    public void showSpuQuery(SpuQueryModel model) {

        // A null model leaves classifications and sizes null, which keeps the filter dialog from
        // opening.
        if (model != null) {
            sizes = model.getSizes();
            classifications = model.getClassificationId();
            if (classifications == null) {
                classifications = new ArrayList<>();
            }
            // The tab list begins with "全部". A null classification list therefore yields the
            // single tab "全部", which is then selected.
            classifications.add(0, "全部");

            typeAdapter.setNewInstance(classifications);
            typeAdapter.selectPosition(0);
        }


    }

    private void showFilterDialog(View v) {
        // The dialog opens only after showSpuQuery has supplied both lists. A model with null
        // sizes disables it.
        if (classifications == null || sizes == null) {
            return;
        }

        // In tab mode, or before the first build, fresh unselected options are made. For example,
        // tabs ["全部","A","B"] give the filter options A and B, and both indices return to -1. In
        // filter mode, the previous lists and indices are passed again.
        if (isDefaultQuery || classificationFilters == null || sizeFilters == null) {
            classificationFilters = new ArrayList<>();
            if (classifications != null) {
                for (String cls :
                        classifications) {
                    classificationFilters.add(new FilterData(cls, false));
                }
                // the first entry is the "全部" tab, which is not a filter option
                if (!classificationFilters.isEmpty()) {
                    classificationFilters.remove(0);
                }
            }
            sizeFilters = new ArrayList<>();
            if (sizes != null) {
                for (String size :
                        sizes) {
                    sizeFilters.add(new FilterData(size, false));
                }
            }


            sizeIndex = -1;
            classificationIndex = -1;
        }

        SelectSkuFilterDialog selectSkuFilterDialog = new SelectSkuFilterDialog().setFilters(classificationFilters, sizeFilters, classificationIndex, sizeIndex).setListener(new SelectSkuFilterDialog.FilterCallback() {
            @Override
            public void onReset() {
                // Reset does nothing in tab mode. Otherwise it returns to tab mode on the "全部" tab
                // and refreshes.
                if (isDefaultQuery) {
                    return;
                }
                isDefaultQuery = true;

                typeAdapter.selectPosition(0);
                tvFilter.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_filter_uncheck, 0);
                tvFilter.setTextColor(Color.parseColor("#171818"));
                refreshLayout.autoRefresh();
            }

            @Override
            public void onConfirm(List<String> classificationFilterArray, List<String> sizeFilterArray, int classificationIndex, int sizeIndex) {
                // Confirming enters filter mode, clears the tab highlight with position -1 and
                // marks the filter label as active.
                isDefaultQuery = false;

                typeAdapter.selectPosition(-1);
                tvFilter.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_filter_checked, 0);
                tvFilter.setTextColor(Color.parseColor("#11D2C7"));

                selectedClassifications = classificationFilterArray;
                selectedSizes = sizeFilterArray;

                // The qualified names are needed because the callback parameters shadow the
                // activity's index fields.
                SpuListActivity.this.classificationIndex = classificationIndex;
                SpuListActivity.this.sizeIndex = sizeIndex;

                refreshLayout.autoRefresh();
            }
        });
        selectSkuFilterDialog.show(getSupportFragmentManager(), "filter");
    }

    @Override
    public void showSpuResults(List<SpuVO> spuList) {

        // The skeleton is hidden only once. Nulling it makes later results skip this step.
        if (skeletonScreen != null) {
            skeletonScreen.hide();
            skeletonScreen = null;
        }

        // Both the header and the footer are closed, because either a refresh or a load-more may
        // have produced these results.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

        // Page 1 replaces the list with spuList. Later pages append the presenter's spuPage
        // records rather than the spuList argument.
        if (mPresenter.spuPage.getCurrent() == 1) {
            spuAdapter.setList(spuList);
        } else {
            spuAdapter.addData(mPresenter.spuPage.getRecords());
        }
        // The no-results view is attached to rlData1 only while the adapter holds no items. The
        // parent check prevents adding it twice.
        if (spuAdapter.getData().size() == 0) {
            if (emptySearchView.getParent() == null) {
                rlData1.addView(emptySearchView);
            }
        } else {
            rlData1.removeView(emptySearchView);
        }

        if (searchET.isFocused()) {
            ((InputMethodManager) SpuListActivity.this.getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(SpuListActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            searchET.clearFocus();
        }

        // Loading stops once the shown count equals the page total. For example, with a total of
        // 25, pages of 20 and 5 reach 25, so no further load-more is offered.
        if (spuAdapter.getData().size() == mPresenter.spuPage.getTotal()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
            refreshLayout.setNoMoreData(true);
        } else {
            refreshLayout.setNoMoreData(false);
        }
    }


    @Override
    public void initInjects() {
        // The presenter gets this activity as its view, so its results reach showSpuQuery and
        // showSpuResults.
        mPresenter = new SpuListPresenter(this);
    }
}
