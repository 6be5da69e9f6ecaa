/*
 * Spaces the items of a staggered grid: even span indexes get half the gap on the right, odd ones
 * get half on the left, and every item gets a full gap below, so two side-by-side columns are
 * separated by one whole gap.
 */
package com.zaldatia.lightchain.base.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * 瀑布流布局添加分割线
 */
public class StaggeredDividerItemDecorationFind extends RecyclerView.ItemDecoration {

    public Context context;
    public int dividerSize;


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // This cast requires the list to use a StaggeredGridLayoutManager.
        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        int position = layoutParams.getSpanIndex();
        // dividerSize is in dp and context must be set before the first layout; 10 dp at density 2
        // gives 20 px, so 10 px per side.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dividerSize, context.getResources().getDisplayMetrics());

        if (position % 2 == 0) {
            outRect.left = 0;
            outRect.right = size / 2;
        } else {
            outRect.left = size / 2;
            outRect.right = 0;
        }

        outRect.bottom = size;
    }
}
