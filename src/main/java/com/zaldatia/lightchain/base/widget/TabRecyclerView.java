/*
 * Shows a horizontal row of string tabs in which only the item at index appears selected. Each
 * item layout holds two stacked text views showing the same text, one styled with the unselected
 * colour and size and the other with the selected ones. Binding shows one view and hides the
 * other, depending on whether the item's position equals index. setList replaces the data, and
 * setIndex moves the selection, rebinding every item and scrolling the new tab into view.
 */
package com.zaldatia.lightchain.base.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.zaldatia.lightchain.base.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 切换tab 栏
 * 在{@link #setList(List)} 设置tab的集合
 * 在{@link #setIndex(int)} 设置当前选择的位置
 * 可以设置 {@link #unselectedColor} 未选中颜色
 * 可以设置 {@link #unselectedTextSize} 未选中字大小
 * 可以设置 {@link #selectedColor} 选中颜色
 * 可以设置 {@link #selectedTextSize} 选中字大小
 */
public class TabRecyclerView extends RecyclerView {


    public boolean enabled = false;
    public String unselectedColor = "#BABBBC";
    public int unselectedTextSize = 14;
    public String selectedColor = "#171818";
    public int selectedTextSize = 14;
    public boolean visible = true;
    public BaseQuickAdapter adapter;
    /**
     * 当前下标
     */
    public int index;
    public List<String> items = new ArrayList<>();
    public TabRecyclerView(@NonNull Context context) {
        super(context);
        initAdapter(context);
    }

    public TabRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAdapter(context);
    }



    public TabRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAdapter(context);
    }


    /**
     * Called from each constructor, so the layout manager and adapter exist before setList or
     * setIndex is used.
     */
    public final void initAdapter(Context context) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        this.setLayoutManager(layoutManager);
        adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.tab_recyclerview_item) {
            @Override
            public void convert(BaseViewHolder holder, String s) {
                TextView common = holder.getView(R.id.tvCommon);
                TextView selected = holder.getView(R.id.tvSelected);
                common.setText(s);
               //未选中
                common.setTextColor(Color.parseColor(unselectedColor));
                // setTextSize without a unit takes scaled pixels, so 14 means 14 sp.
                common.setTextSize(unselectedTextSize);
                selected.setText(s);
                //选中
                selected.setTextColor(Color.parseColor(selectedColor));
                selected.setTextSize(selectedTextSize);
                if (index != holder.getLayoutPosition()) {
                    // Using INVISIBLE rather than GONE keeps the hidden view's space in the
                    // layout.
                    common.setVisibility(View.VISIBLE);
                    selected.setVisibility(View.INVISIBLE);
                } else {
                    common.setVisibility(View.INVISIBLE);
                    selected.setVisibility(View.VISIBLE);
                }

            }
        };

        this.setAdapter(adapter);
    }


    public void setIndex(int index) {
        // index starts at 0, so the first tab is selected until this is called;
        // notifyDataSetChanged rebinds every item, so both the old and the new tab update.
        this.index = index;
        adapter.notifyDataSetChanged();
        this.scrollToPosition(index);
    }

    public void setList(List<String> list) {
        // Keeps the caller's list reference and passes it to the adapter as its data.
        items = list;
        adapter.setList(items);
    }

}
