/*
 * Smooth-scrolls a RecyclerView so that a given position lines up. It asks the pager layout
 * manager for the remaining distance to that position and scrolls by it along the layout's
 * orientation axis only.
 */
package app.sticker.recycler;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldatia.lightchain.custom.widget.circleRecyclerView.ViewPagerLayoutManager;

public class RecyclerScroller {
    @SuppressLint("WrongConstant")
    public static void smoothScrollByOffset(RecyclerView recyclerView, ViewPagerLayoutManager layout, int position) {
        int offset = layout.getOffsetToPosition(position);

        //通过偏移距离，设置平滑行驶的距离即可
        if (layout.getOrientation() == RecyclerView.VERTICAL) {
            recyclerView.smoothScrollBy(0, offset);
        } else {
            recyclerView.smoothScrollBy(offset, 0);
        }
    }
}
