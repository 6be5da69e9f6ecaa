/*
 * Shows a bottom sheet where the user toggles category and size chips and types a price range,
 * then confirms or resets. setFilters must run before the sheet is shown. It keeps the caller's
 * lists and builds copies for the chips to edit, so taps change only the copies. Confirm then
 * writes their statuses back by index and passes the chosen contents and bounds to the
 * FilterCallback. init fills two ContentAdapters, each showing at most six items until its expand
 * text is tapped, and registers a soft-keyboard listener that onDismiss removes. Each chip toggle
 * or price edit re-runs updateConfirmEnabled.
 */
package com.zaldatia.lightchain.custom.widget.dialog;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zaldatia.lightchain.custom.R;
import com.zaldatia.lightchain.custom.model.FilterData;
import com.zaldatia.xlibrary.base.BaseSheetFragment;

import lib.base.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectSkuFilterDialog extends BaseSheetFragment implements KeyboardUtils.OnSoftInputChangedListener {

    /**
     * Working copies built by setFilters. Chip taps, Reset and the enable check all read and
     * change these, never the caller's objects.
     */
    public List<FilterData> categoryItems;
    public List<FilterData> sizeItems;
    // 记录跟外部关联的原始数据，防止未确认的数据也被外部记录
    public List<FilterData> categoryOrigin;
    public List<FilterData> sizeOrigin;
    /**
     * -1 means no bound. init fills a price field only when its value is 0 or more, and Confirm
     * stores -1 for an empty field.
     */
    public int minPrice = -1;
    public int maxPrice = -1;
    /**
     * Called on Reset and on Confirm, so it must be set through setListener before the sheet is
     * shown.
     */
    public FilterCallback listener;

    @BindView(R.id.rootView)
    public ViewGroup rootView;
    @BindView(R.id.etMinPrice)
    public EditText etMinPrice;
    @BindView(R.id.etMaxPrice)
    public EditText etMaxPrice;
    @BindView(R.id.llCategory)
    public ViewGroup llCategory;
    @BindView(R.id.llSize)
    public ViewGroup llSize;
    @BindView(R.id.rvCategoryData)
    public RecyclerView rvCategoryData;
    @BindView(R.id.rvSizeData)
    public RecyclerView rvSizeData;
    @BindView(R.id.tvCategoryExtra)
    public TextView tvCategoryExtra;
    @BindView(R.id.tvSizeExtra)
    public TextView tvSizeExtra;
    @BindView(R.id.btnConfirm)
    public View btnConfirm;

    /**
     * True only while a dialog exists, the fragment is visible and the dialog is showing. The
     * keyboard listener checks it so it doesn't clear focus on a sheet that is gone.
     */
    public boolean isDialogShowing() {
        if (getDialog() == null) return false;

        if (isVisible() && getDialog().isShowing()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 设置相关过滤数据，请务必在showDialog之前执行和调用
     *
     * @param categoryData 分类项
     * @param sizeData     尺码项
     * @param minPrice 最低价
     * @param maxPrice 最高价
     */
    public SelectSkuFilterDialog setFilters(List<FilterData> categoryData,
                                            List<FilterData> sizeData,
                                            int minPrice,
                                            int maxPrice) {
        // The originals are kept only so Confirm can write statuses back. They are matched to the
        // copies by index, so their order and size must not change while the sheet is open.
        this.categoryOrigin = categoryData;
        this.sizeOrigin = sizeData;

        // 为了防止未确认的数据也被外部记录，创建快照对象
        final List<FilterData> categoryTmpItems = new ArrayList<>();
        final List<FilterData> sizeTmpItems = new ArrayList<>();
        // Each copy is a new FilterData with the same content and status, so toggling a copy
        // leaves the caller's item unchanged until Confirm.
        for (FilterData categoryDatum : categoryData) {
            categoryTmpItems.add(new FilterData(categoryDatum.content, categoryDatum.status));
        }
        for (FilterData sizeDatum : sizeData) {
            sizeTmpItems.add(new FilterData(sizeDatum.content, sizeDatum.status));
        }

        this.categoryItems = categoryTmpItems;
        this.sizeItems = sizeTmpItems;
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;
        return this;
    }

    public SelectSkuFilterDialog setListener(FilterCallback listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_select_sku_filter;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // A sheet the framework recreates (the device turned) has no filters and no listener, as
        // setFilters and setListener were never called on it, so it closes.
        if (categoryItems == null) {
            dismiss();
            return;
        }
        // 键盘折叠监听
        if (getActivity() != null && getActivity().getWindow() != null) {
            KeyboardUtils.registerSoftInputChangedListener(getActivity().getWindow(), this);
        }

        // A stored bound of 0 shows as "0", while -1 leaves the field empty.
        if (minPrice >= 0) {
            etMinPrice.setText(String.valueOf(minPrice));
        }
        if (maxPrice >= 0) {
            etMaxPrice.setText(String.valueOf(maxPrice));
        }
        // One watcher serves both price fields, so typing in or clearing either one re-checks the
        // Confirm button.
        final TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                // 价格变化时更新确认按钮的状态
                updateConfirmEnabled();
            }
        };
        etMinPrice.addTextChangedListener(textWatcher);
        etMaxPrice.addTextChangedListener(textWatcher);

        final BaseQuickAdapter<FilterData, BaseViewHolder> categoryAdapter = new ContentAdapter();
        categoryAdapter.setOnItemClickListener(this::onCategoryItemClick);
        // With more than six items, only the first six show and the expand text stays visible; for
        // example, 10 categories show 6. subList is a view over categoryItems, so the shown chips
        // are the same FilterData objects that Confirm reads.
        if (categoryItems.size() > ITEM_DISPLAY_LIMIT) {
            final List<FilterData> categoryLimits = categoryItems.subList(0, ITEM_DISPLAY_LIMIT);
            categoryAdapter.setNewInstance(categoryLimits);
        } else {
            final List<FilterData> itemSets = categoryItems;
            categoryAdapter.setNewInstance(itemSets);
            // Six or fewer fit at once, so the expand text is hidden. This also means onClick's
            // collapse branch, subList(0, 6), is never reached with a shorter list.
            tvCategoryExtra.setVisibility(View.GONE);
        }

        final BaseQuickAdapter<FilterData, BaseViewHolder> sizeAdapter = new ContentAdapter();
        sizeAdapter.setOnItemClickListener(this::onSizeItemClick);
        if (sizeItems.size() > ITEM_DISPLAY_LIMIT) {
            final List<FilterData> sizeLimits = sizeItems.subList(0, ITEM_DISPLAY_LIMIT);
            sizeAdapter.setNewInstance(sizeLimits);
        } else {
            sizeAdapter.setNewInstance(sizeItems);
            tvSizeExtra.setVisibility(View.GONE);
        }

        rvCategoryData.setAdapter(categoryAdapter);
        rvSizeData.setAdapter(sizeAdapter);
        // 未设置内容项时隐藏相关区域
        if (categoryItems.isEmpty()) {
            llCategory.setVisibility(View.GONE);
        }
        if (sizeItems.isEmpty()) {
            llSize.setVisibility(View.GONE);
        }
    }

    @Override
    public void initInjects() { }

    @Override
    public void onSoftInputChanged(int height) {
        // Heights under 150 dp count as the keyboard closing; on a 3.0 density screen, that is
        // under 450 px.
        if (height < keyboardThresholdPx) {
            // 键盘闭合时，释放焦点
            if (isDialogShowing()) {
                etMinPrice.clearFocus();
                etMaxPrice.clearFocus();
            }
        }
    }

    @OnClick({R.id.btnConfirm, R.id.tvCategoryExtra, R.id.tvSizeExtra, R.id.btnReset, R.id.btnClosed})
    @SuppressLint("NotifyDataSetChanged")
    public void onClick(View v) {
        // All five bound views share this handler and are told apart by id.
        if (v.getId() == R.id.btnClosed) {
            etMinPrice.clearFocus();
            etMaxPrice.clearFocus();
            dismiss();
        } else if (v.getId() == R.id.tvCategoryExtra) {
            final RecyclerView.Adapter adapter = rvCategoryData.getAdapter();
            if (adapter != null) {
                final BaseQuickAdapter<FilterData, BaseViewHolder> categoryAdapter = (BaseQuickAdapter<FilterData, BaseViewHolder>) adapter;
                // Fewer items shown than held means the list is collapsed. With 10 categories, the
                // first tap shows all 10 and the second goes back to 6.
                if (categoryAdapter.getData().size() < categoryItems.size()) {
                    categoryAdapter.setNewInstance(categoryItems);
                    tvCategoryExtra.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_custom_arrow_up_2, 0);
                    tvCategoryExtra.setText("收起更多分类");
                } else {
                    categoryAdapter.setNewInstance(categoryItems.subList(0, ITEM_DISPLAY_LIMIT));
                    tvCategoryExtra.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_custom_arrow_down_2, 0);
                    tvCategoryExtra.setText("查看更多分类");
                }
            }
        } else if (v.getId() == R.id.tvSizeExtra) {
            final RecyclerView.Adapter adapter = rvSizeData.getAdapter();
            if (adapter != null) {
                final BaseQuickAdapter<FilterData, BaseViewHolder> sizeAdapter = (BaseQuickAdapter<FilterData, BaseViewHolder>) adapter;
                if (sizeAdapter.getData().size() < sizeItems.size()) {
                    sizeAdapter.setNewInstance(sizeItems);
                    tvSizeExtra.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_custom_arrow_up_2, 0);
                    tvSizeExtra.setText("收起更多尺码");
                } else {
                    sizeAdapter.setNewInstance(sizeItems.subList(0, ITEM_DISPLAY_LIMIT));
                    tvSizeExtra.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_custom_arrow_down_2, 0);
                    tvSizeExtra.setText("查看更多尺码");
                }
            }
        } else if (v.getId() == R.id.btnReset) {
            // Only the copies are cleared; the caller's lists keep their statuses unless Confirm
            // is pressed later.
            for (FilterData categoryItem : categoryItems) categoryItem.status = false;
            for (FilterData sizeItem : sizeItems) sizeItem.status = false;

            // 刷新目标区域
            if (rvCategoryData.getAdapter() != null) rvCategoryData.getAdapter().notifyDataSetChanged();
            if (rvSizeData.getAdapter() != null) rvSizeData.getAdapter().notifyDataSetChanged();

            // 重置相关值至初始状态
            etMinPrice.setText(null);
            etMaxPrice.setText(null);
            minPrice = maxPrice = -1;
            listener.onReset();
        } else if (v.getId() == R.id.btnConfirm) {

            // 更新原始数据的状态
            for (int i = 0; i < categoryItems.size(); i++) {
                // Copies and originals share index order because setFilters built the copies in a
                // loop over the originals.
                categoryOrigin.get(i).status = categoryItems.get(i).status;
            }
            for (int i = 0; i < sizeItems.size(); i++) {
                sizeOrigin.get(i).status = sizeItems.get(i).status;
            }

            // 获取所有选中项
            final List<String> selectedCategories = new ArrayList<>();
            final List<String> selectedSizes = new ArrayList<>();
            for (FilterData categoryItem : categoryItems) {
                if (categoryItem.status) selectedCategories.add(categoryItem.content);
            }
            for (FilterData sizeItem : sizeItems) {
                if (sizeItem.status) selectedSizes.add(sizeItem.content);
            }

            // 更新最高/最低价
            int min = -1, max = -1;
            if (!TextUtils.isEmpty(etMinPrice.getText())) {
                min = Integer.parseInt(etMinPrice.getText().toString());
            }
            if (!TextUtils.isEmpty(etMaxPrice.getText())) {
                max = Integer.parseInt(etMaxPrice.getText().toString());
            }
            // Bounds entered in reverse are swapped: 200 and 50 become min 50, max 200. An empty
            // field leaves its bound unset (-1), so clearing a field removes that limit.
            if (min >= 0 && max >= 0) {
                minPrice = Math.min(min, max);
                maxPrice = Math.max(min, max);
            } else {
                minPrice = min; // 只设置最小值、最大值或都不设置
                maxPrice = max;
            }

            // 传递所有过滤数据
            listener.onConfirm(selectedCategories, selectedSizes, minPrice, maxPrice);

            dismiss();
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Removes the window keyboard listener that init registered, so it no longer calls back
        // into a closed sheet.
        super.onDismiss(dialog);
        // 键盘折叠监听解绑
        if (getActivity() != null && getActivity().getWindow() != null) {
            KeyboardUtils.unregisterSoftInputChangedListener(getActivity().getWindow());
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // The sheet container is rootView's parent, and it is made transparent below; without that
        // parent or a context there is nothing to style or size.
        if (!(rootView.getParent() instanceof View) || getContext() == null) {
            return;
        }

        ((View) rootView.getParent()).setBackgroundColor(ContextCompat.getColor(getContext(), R.color.xlibrary_transparent));

        if (getDialog() != null && getDialog().getWindow() != null) {
            // 558 dp is converted to pixels and rounded to the nearest: at density 2.0, that is
            // 1116 + 0.5 = 1116.5, cast to 1116.
            final int tv = 558;
            int height = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, tv, getResources().getDisplayMetrics()) + 0.5f);

            final Window dialogWindow = getDialog().getWindow();
            dialogWindow.setDimAmount(0.3f);
            final ViewGroup.LayoutParams lp = dialogWindow.getAttributes();
            lp.height = height;
            dialogWindow.setAttributes((WindowManager.LayoutParams) lp);
            dialogWindow.setGravity(Gravity.BOTTOM);

            final View sheet = (View) rootView.getParent();
            // Peek height equals the window height, so the sheet opens at its full height rather
            // than partly collapsed.
            BottomSheetBehavior.from(sheet).setPeekHeight((lp.height));
        }
    }

    /**
     * Flips the tapped chip's status in the adapter's list, which holds the same objects as
     * categoryItems, then redraws just that row.
     */
    private void onCategoryItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        final FilterData item = (FilterData) adapter.getData().get(position);
        item.status = !item.status;
        adapter.notifyItemChanged(position);

        // 选项变更时更新确认按钮状态
        updateConfirmEnabled();
    }

    /**
     * Works like onCategoryItemClick, but for the size list.
     */
    private void onSizeItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        final FilterData item = (FilterData) adapter.getData().get(position);
        item.status = !item.status;
        adapter.notifyItemChanged(position);

        // 选项变更时更新确认按钮状态
        updateConfirmEnabled();
    }

    /**
     * Counts filled price fields plus selected chips in both lists, and any count above zero
     * enables Confirm; one selected size with both prices empty gives 1.
     */
    public final void updateConfirmEnabled() {
        int count = 0;

        // 检查价格输入
        if (!TextUtils.isEmpty(etMinPrice.getText())) count++;
        if (!TextUtils.isEmpty(etMaxPrice.getText())) count++;

        // 检查分类选择
        for (FilterData item : categoryItems) {
            if (item.status) count++;
        }

        // 检查尺码选择
        for (FilterData item : sizeItems) {
            if (item.status) count++;
        }

        // 如果有任何输入或选择，启用确认按钮
        btnConfirm.setEnabled(count > 0);
    }

    /**
     * Receives the outcome: onReset after Reset clears everything, and onConfirm with selected
     * contents in list order and bounds where -1 means unset.
     */
    public interface FilterCallback {
        void onReset();

        void onConfirm(List<String> categories, List<String> sizes, int minPrice, int maxPrice);
    }

    /**
     * Renders one chip per FilterData, setting its text and marking it selected when its status is
     * true.
     */
    public static class ContentAdapter extends BaseQuickAdapter<FilterData, BaseViewHolder> {

        public ContentAdapter() {
            super(R.layout.item_custom_search);
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, FilterData item) {
            final TextView tvContent = holder.getView(R.id.tvContent);
            tvContent.setText(item.content);
            tvContent.setSelected(item.status);
        }
    }

    /**
     * Set when the instance is built, before any keyboard callback can read it.
     */
    public final int keyboardThresholdPx = DensityUtils.dp2px(150.0F);
    private static final int ITEM_DISPLAY_LIMIT = 6;
}
