/*
 * Shows a paged two-column grid of SPU items that can be narrowed by a keyword, by classification
 * tabs or by a classification and size filter dialog. The work is split with SpuListPresenter:
 * this activity asks it for filter options and pages, and it calls back through showSpuQuery and
 * showSpuResults. The defaultQuery flag chooses the query family. When it is true, the keyword and
 * the tab selection drive loadPage and loadNextPage. When it is false, the keyword and the dialog
 * selections drive querySpuPage and loadNextPageWithPrice. Views tagged "empty" are laid over the
 * list and block item clicks while present.
 */
package com.zaldatia.lightchain.custom.view;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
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
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaldatia.lightchain.base.model.CustomerMaterialModel;
import com.zaldatia.lightchain.base.report.ReportManager;
import com.zaldatia.lightchain.base.view.BaseActivityLC;
import com.zaldatia.lightchain.base.widget.SpaceItemDecoration;
import com.zaldatia.lightchain.custom.model.FilterData;
import com.zaldatia.lightchain.custom.model.spu.SpuQueryModel;
import com.zaldatia.lightchain.custom.model.spu.SpuVO;
import com.zaldatia.lightchain.custom.view.adapter.SpuListAdapter;
import com.zaldatia.lightchain.custom.view.adapter.SpuTypeAdapter;
import com.zaldatia.lightchain.custom.widget.dialog.SelectSkuFilterDialog;
import com.zaldatia.xlibrary.utils.EmptyViewUtils;
import com.zaldatia.xlibrary.utils.Logg;
import com.zaldatia.xlibrary.utils.MyItemDecoration;

import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.lightchain.core.common.CommonLayouts;
import app.lightchain.core.custom.DrawableRes;
import app.lightchain.core.custom.LayoutIds;
import app.res.drawable.ViewIdResources;
import app.custom.presenter.SpuListPresenter;
import app.custom.mvp.list.SpuView;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class GoodsActivity extends BaseActivityLC<SpuListPresenter> implements SpuView {

    @BindView(3691)
    public RecyclerView recyclerView;
    /**
     * Injected from the Intent extra "materialModel"; it is forwarded to the details route, and
     * its elementId is read when the item button opens the edit route, so it must be set before
     * that button is tapped.
     */
    @Autowired
    public CustomerMaterialModel materialModel;
    @BindView(4414)
    public RecyclerView rvType;
    @BindView(4664)
    public TextView tvFilter;
    @BindView(4370)
    public SmartRefreshLayout refreshLayout;
    @BindView(4387)
    public RelativeLayout rlData;
    @BindView(3690)
    public RelativeLayout rlData1;
    @BindView(3703)
    public ImageView deleteIV;
    @BindView(4439)
    public EditText searchET;

    public SpuTypeAdapter typeAdapter;
    public SpuListAdapter spuAdapter;
    public View emptyView;
    public View noResultView;
    //筛选相关
    public List<String> sizeOptions,classificationOptions;
    /**
     * Built from the option lists in showFilterDialog and passed to the dialog; they are rebuilt
     * each time the dialog opens in default mode.
     */
    public List<FilterData> sizeFilterItems,classificationFilterItems;

    public List<String> selectedSizes,selectedClassifications;
    /**
     * -1 means nothing is selected; the values come from the dialog's onConfirm and are reset when
     * the filter items are rebuilt.
     */
    public int selectedSizeIndex = -1,selectedClassificationIndex = -1;
    /**
     * Placeholder rows over recyclerView until the first result arrives; showSpuResults hides it
     * and sets it to null so this happens once.
     */
    public RecyclerViewSkeletonScreen skeletonScreen;
    /**
     * True selects the tab/keyword queries, false the dialog filter queries; tab clicks and
     * onReset set it true, onConfirm sets it false.
     */
    public boolean defaultQuery = true;

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_goods;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        mToolbar.hidenLine();

        ReportManager.report("86.0");
        typeAdapter = new SpuTypeAdapter();
        typeAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                //提交数据并刷新
                defaultQuery=true;
                typeAdapter.selectPosition(position);
                //设置筛选按钮的颜色
                tvFilter.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0, DrawableRes.icon_filter_uncheck,0);
                tvFilter.setTextColor(Color.parseColor("#171818"));
                // autoRefresh reports whether it started a refresh; when it does not, page 1 is
                // requested directly so the tab change still reloads the list.
                boolean result=refreshLayout.autoRefresh();
                Logg.e("lc-net","result="+result);
                if (!result) {
                    if (defaultQuery) {
                        mPresenter.loadPage(1,searchET.getText().toString().trim(),typeAdapter.getSelectedTypes(),null);
                    } else {
                        mPresenter.querySpuPage(1,searchET.getText().toString().trim(),selectedClassifications,selectedSizes,selectedSizeIndex,selectedClassificationIndex);

                    }
                }

            }
        });
        rvType.addItemDecoration(new MyItemDecoration(this,8,0,0,0,12,78));
        // The options for these tabs are requested right after; they arrive in showSpuQuery, which
        // fills the adapter and selects tab 0.
        rvType.setAdapter(typeAdapter);
        //加载数据
        mPresenter.loadSpuQueryModel();

        spuAdapter = new SpuListAdapter(this);
        // A tap opens the details route with the item's spuId and materialModel; it is ignored
        // while either container holds a view tagged "empty", because findViewWithTag also
        // searches descendants.
        spuAdapter.setOnItemClickListener((adapter, view, position) -> {
            //有遮罩或空视图时不处理点击
            if (rlData.findViewWithTag("empty") != null) return;
            if (rlData1.findViewWithTag("empty") != null)  return;
            SpuVO item = (SpuVO) adapter.getItem(position);
            ReportManager.create("86.1")
                    .add("spuId", item.getId())
                    .submit();
            ARouter.getInstance()
                    .build("/custom/spu/details")
                    .withString("spuId", item.getId())
                    .withSerializable("materialModel",materialModel)
                    .navigation();
        });

        // Only the btn child is registered, so the child listener sees only its clicks; it opens
        // the edit route with materialModel's elementId and the item's spuId.
        spuAdapter.addChildClickViewIds(ViewIdResources.btn);
        spuAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            SpuVO item = (SpuVO) adapter.getItem(position);
            if (view.getId() == ViewIdResources.btn) {
                //有遮罩或空视图时不处理点击
                if (rlData.findViewWithTag("empty") != null) return;
                if (rlData1.findViewWithTag("empty") != null)  return;
                ReportManager.create("86.2")
                        .add("spuId", item.getId())
                        .submit();
                ARouter.getInstance()
                        .build("/custom/programme/edit")
                        .withString("elementIds", materialModel.getElementId())
                        .withString("spuId", item.getId())
                        .navigation();
            }
        });
        recyclerView.setAdapter(spuAdapter);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.addItemDecoration(new SpaceItemDecoration(10));

        // Pull-to-refresh reloads page 1 and pull-up loads the next page, both using the query
        // family chosen by defaultQuery.
        refreshLayout.setOnRefreshListener(layout -> onRefresh(layout));
        refreshLayout.setOnLoadMoreListener(layout -> onLoadMore(layout));


        // emptyView covers rlData while the search field has focus, so list taps are blocked
        // during typing; noResultView covers rlData1 when a result is empty. Both carry the
        // "empty" tag that the click handlers check.
        emptyView = EmptyViewUtils.getEmptyView(this, "", 0);
        emptyView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        emptyView.setTag("empty");
        emptyView.setBackgroundColor(Color.WHITE);
        noResultView = EmptyViewUtils.getEmptyView(this, "没有找到相关内容，换个关键词试试吧", DrawableRes.spu_list_empty);
        noResultView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        noResultView.setTag("empty");
        noResultView.setBackgroundColor(Color.WHITE);
        skeletonScreen = com.ethanhua.skeleton.Skeleton.bind(recyclerView)
                .color(0)
                .adapter(spuAdapter)//设置该骨架屏所需要的Adapter
                .load(CommonLayouts.skeleton_item_spu_list)//子布局的骨架屏资源文件
                .show();//获得skeleton对象
        // The first page is requested with an empty keyword and no type filter, before the user
        // has chosen anything.
        mPresenter.loadPage(1,"",null,null);

        //编辑框监听事件
        searchET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is shown only when the trimmed text is not empty, so text of only
                // spaces hides it.
                if (searchET.getText().toString().trim().length()==0) {
                    deleteIV.setVisibility(View.GONE);
                }else {
                    deleteIV.setVisibility(View.VISIBLE);
                }
            }
        });
        searchET.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search key hides the keyboard and clears focus, which schedules removal of
                // the cover; autoRefresh then runs onRefresh with the current keyword.
                if (actionId== EditorInfo.IME_ACTION_SEARCH) {
                    ((InputMethodManager)getSystemService(GoodsActivity.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
                    //清除焦点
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
                // The getParent check keeps the cover from being added twice, since addView
                // rejects a child that already has a parent.
                if (hasFocus) {
                    //加载覆盖view
                    if (emptyView.getParent() == null) {
                        rlData.addView(emptyView);
                    }
                }else {
                    //延时移除覆盖view
                    rlData.postDelayed(()->removeEmptyView(),200);
                }
            }
            private void removeEmptyView() {
                rlData.removeView(emptyView);
            }
        });
        //删除按钮
        deleteIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Focus is cleared before the text so the cover is scheduled for removal;
                // setText("") then hides the clear icon through afterTextChanged.
                if (searchET.isFocused()) {
                    ((InputMethodManager)getSystemService(GoodsActivity.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
                    //清除焦点
                    searchET.clearFocus();
                }
                searchET.setText("");
                refreshLayout.autoRefresh();

            }
        });
        //筛选按钮
        tvFilter.setOnClickListener(v->showFilterDialog(v));
    }
    private void onRefresh(RefreshLayout layout) {

        // The indicator is scheduled to close after 2000 ms at most; showSpuResults closes it
        // earlier when data arrives.
        layout.finishRefresh(2000);
        if (defaultQuery) {
            mPresenter.loadPage(1, searchET.getText().toString().trim(), typeAdapter.getSelectedTypes(), null);

        } else {
            mPresenter.querySpuPage(1, searchET.getText().toString().trim(), selectedClassifications, selectedSizes, selectedSizeIndex, selectedClassificationIndex);

        }
    }
    /**
     * The presenter tracks the current page, so only the keyword and filters are passed here; the
     * indicator closes after at most 2000 ms.
     */
    private void onLoadMore(RefreshLayout layout) {
        layout.finishLoadMore(2000);
        //加载下一页
        if (defaultQuery) {
            mPresenter.loadNextPage(searchET.getText().toString().trim(), typeAdapter.getSelectedTypes(), null);
        }else {
            mPresenter.loadNextPageWithPrice(searchET.getText().toString().trim(), selectedClassifications,selectedSizes,selectedSizeIndex,selectedClassificationIndex);
        }
    }
    //显示筛选弹窗
    private void showFilterDialog(View anchor) {
        //筛选条件未加载时不显示
        if (classificationOptions == null || sizeOptions == null) {
            return;
        }

        // In filter mode with existing items the previous lists and indices are kept, so the
        // dialog reopens with the last selections. Otherwise they are rebuilt: options
        // ["全部","A","B"] give items A and B, with both indices reset to -1.
        if (defaultQuery || classificationFilterItems == null || sizeFilterItems == null) {
            // 初始化分类筛选项
            classificationFilterItems = new ArrayList<>();
            if (classificationOptions!=null) {
                for (String category : classificationOptions) {
                    classificationFilterItems.add(new FilterData(category, false));
                }
                if (!classificationFilterItems.isEmpty()) {
                    // Drops the "全部" entry that showSpuQuery inserted for the tabs, so the dialog
                    // lists only real classifications.
                    classificationFilterItems.remove(0);
                }
            }

            // 初始化尺寸筛选项
            sizeFilterItems = new ArrayList<>();
            if (sizeOptions!=null) {
                for (String size : sizeOptions) {

                    sizeFilterItems.add(new FilterData(size, false));
                }
            }
            //重新初始化筛选项后，重置选中位置
            selectedClassificationIndex = -1;
            selectedSizeIndex = -1;
        }

        // 使用Dialog显示筛选
        SelectSkuFilterDialog dialog = new SelectSkuFilterDialog();
        dialog.setFilters(classificationFilterItems,sizeFilterItems,selectedSizeIndex, selectedClassificationIndex)
                .setListener(new SelectSkuFilterDialog.FilterCallback() {
                    @Override
                    public void onReset() {
                        // Resetting in default mode changes nothing; otherwise it returns to tab 0
                        // with the unselected button look and reloads.
                        if (defaultQuery) return;
                        defaultQuery = true;
                        typeAdapter.selectPosition(0);

                        tvFilter.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0, DrawableRes.icon_filter_uncheck,0);
                        tvFilter.setTextColor(Color.parseColor("#171818"));
                        refreshLayout.autoRefresh();
                    }

                    @Override
                    public void onConfirm(List<String> selectedClassifications, List<String> selectedSizes,int selectedSizeIndex,int selectedClassificationIndex) {
                        // Confirming enters filter mode, deselects every tab with -1, marks the
                        // button as active and stores the choices used by onRefresh and
                        // onLoadMore.
                        defaultQuery = false;
                        typeAdapter.selectPosition(-1);
                        //设置筛选按钮的颜色
                        tvFilter.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0, DrawableRes.icon_filter_checked,0);
                        tvFilter.setTextColor(Color.parseColor("#11D2C7"));
                        //保存选择后的数据
                        GoodsActivity.this.selectedClassifications = selectedClassifications;
                        GoodsActivity.this.selectedSizes = selectedSizes;
                        GoodsActivity.this.selectedSizeIndex =selectedSizeIndex;
                        GoodsActivity.this.selectedClassificationIndex = selectedClassificationIndex;
                        refreshLayout.autoRefresh();
                    }
                })
                .show(getSupportFragmentManager(), "filter");
    }
    @Override
    public void showSpuQuery(SpuQueryModel spuQueryModel) {
        // With a null model the option lists stay null, and showFilterDialog then returns without
        // opening.
        if (spuQueryModel!=null) {
            //尺寸
            sizeOptions = spuQueryModel.getSizes();
            //分类
            classificationOptions = spuQueryModel.getClassificationId();
            if (classificationOptions==null) {
                classificationOptions = new ArrayList<>();
            }
            // Inserting "全部" at index 0 makes the first tab mean no classification filter; the
            // same list is the source of the dialog items.
            classificationOptions.add(0,"全部");
            typeAdapter.setNewInstance(classificationOptions);
            typeAdapter.selectPosition(0);
        }


    }
    //分页查询数据结果
    @Override
    public void showSpuResults(List<SpuVO> spuVOList) {

        if (skeletonScreen!=null) {
            skeletonScreen.hide();
            skeletonScreen = null;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Page 1 replaces the list; later pages append the records held in the presenter's spuPage
        // rather than the argument.
        if (mPresenter.spuPage.getCurrent()==1) {
            //设置数据
            spuAdapter.setList(spuVOList);

        }else {
            spuAdapter.addData(mPresenter.spuPage.getRecords());
        }

        // An empty list puts noResultView over rlData1, which also blocks item clicks; any data
        // removes it.
        if (spuAdapter.getData().size() == 0) {
            if (noResultView.getParent() == null) {
                rlData1.addView(noResultView);
            }
        } else {
            rlData1.removeView(noResultView);
        }
        //关闭焦点
        if (searchET.isFocused()) {
            ((InputMethodManager)getSystemService(GoodsActivity.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
            //清除焦点
            searchET.clearFocus();
        }

        // Load-more is disabled once the loaded count equals the page total; for example, with a
        // total of 25 and 25 items loaded, no further page is requested.
        if (spuAdapter.getData().size() == mPresenter.spuPage.getTotal()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
            refreshLayout.setNoMoreData(true);
        } else {
            refreshLayout.setNoMoreData(false);
        }
    }
    @Override
    public void initInjects() {
        // mPresenter is used in init and in every callback above, so it must be assigned before
        // those run.
        mPresenter = new SpuListPresenter(this);
    }
}
