package com.zaldatia.xlibrary.utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Item spacing in dp. space goes between neighbouring items along the list; top, right and bottom
 * go round every item. In a horizontal list first goes before the first item and last after the
 * last one; in a vertical list or a grid they are the left and right margins of every item.
 */
public class MyItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private final int top;
    private final int right;
    private final int bottom;
    private final int first;
    private final int last;

    public MyItemDecoration(Context context, int space, int top, int right, int bottom, int first, int last) {
        this.space = SizeUtils.dp2px(context, space);
        this.top = SizeUtils.dp2px(context, top);
        this.right = SizeUtils.dp2px(context, right);
        this.bottom = SizeUtils.dp2px(context, bottom);
        this.first = SizeUtils.dp2px(context, first);
        this.last = SizeUtils.dp2px(context, last);
    }

    /**
     * Tags in a flowing row: space to the right of each item and lineSpace below it.
     */
    public MyItemDecoration(Context context, int space, int lineSpace) {
        this(context, 0, 0, space, lineSpace, 0, 0);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        boolean vertical = !(parent.getLayoutManager() instanceof LinearLayoutManager)
                || ((LinearLayoutManager) parent.getLayoutManager()).getOrientation() == RecyclerView.VERTICAL;
        outRect.set(0, top, right, bottom);
        if (vertical) {
            outRect.left = first;
            outRect.right += last;
            if (position > 0) outRect.top += space;
        } else {
            if (position == 0) outRect.left = first;
            else outRect.left = space;
            if (position == count - 1) outRect.right += last;
        }
    }
}
