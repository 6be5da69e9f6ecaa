/*
 * A horizontal row of page dots backed by a RecyclerView. Each constructor calls init, which
 * inflates the layout, gives the list a horizontal LinearLayoutManager and a PagerSnapHelper, and
 * attaches the inner Adapter. setData(size) rebuilds the dots and highlights the first one, and
 * setSelectedData moves the highlight and redraws every dot. Adapter.convert makes each dot 6dp
 * wide in one color, or 16dp wide in the selected color when its position equals selectedPosition.
 */
package com.zaldatia.lightchain.base.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.shared.core.base.LayoutIds;
import app.lifecycle.ViewIds;
import com.scwang.smart.refresh.layout.util.SmartUtil;

import java.util.ArrayList;
import java.util.List;

public class UIndicator extends LinearLayout {

    public RecyclerView recyclerView;
    /**
     * Created by a field initializer, which runs before any constructor body, so init can attach
     * it to the RecyclerView.
     */
    public Adapter adapter = new Adapter();

    public UIndicator(Context context) {
        super(context);
        init(context,null);
    }


    public final void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(LayoutIds.layout_uindicator,this);
        recyclerView = findViewById(ViewIds.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);

        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(recyclerView);
        recyclerView.setAdapter(adapter);


    }

    public void setData(int size){
        List<String> list = new ArrayList<>();
        for (int i = 0; i <size ; i++) {
            // Only the number of items matters, because convert never reads the item string.
            list.add(new String());
        }
        // The selection is reset before the new list is bound, so the first bind already
        // highlights position 0.
        adapter.setSelectedPosition(0);
        adapter.setList(list);
    }

    public void setSelectedData(int currentPosition){
        adapter.setSelectedPosition(currentPosition);
        // Rebinds every item so the old dot shrinks back as well. The position is not
        // range-checked: with 4 dots, passing 7 leaves no dot highlighted.
        adapter.notifyDataSetChanged();
    }

    public UIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    public UIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }

    public UIndicator(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context,attrs);
    }

    public class Adapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public int selectedPosition = 0;

        public Adapter() {
            super(LayoutIds.item_uindicator);
        }

        public void setSelectedPosition(int selectedPosition){
            this.selectedPosition = selectedPosition;
        }

        @Override
        public void convert(BaseViewHolder helper, String item) {
            TextView uindicator = helper.getView(ViewIds.uindicator);
            // mutate() lets this dot's color change without touching other dots that share the
            // same background drawable state.
            GradientDrawable drawable = (GradientDrawable) uindicator.getBackground().mutate();
            drawable.setColor(Color.parseColor("#DCDCDC"));
            // This cast requires the dot's parent in item_uindicator to be a LinearLayout.
            LinearLayout.LayoutParams layoutParams= (LayoutParams) uindicator.getLayoutParams();
            // The width is reset on every bind because recycled views may still carry the wider
            // selected size.
            layoutParams.width=SmartUtil.dp2px(6.0F);
            if(helper.getAdapterPosition()==selectedPosition){
                drawable.setColor(Color.parseColor("#11D2C7"));
                layoutParams.width=SmartUtil.dp2px(16.0F);
            }
            uindicator.setLayoutParams(layoutParams);
        }
    }
}
