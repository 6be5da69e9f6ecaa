package com.zaldatia.lightchain.base.widget.browse;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.shared.core.base.LayoutIds;
import app.lifecycle.ViewIds;
import app.model.ItemRecord;
import com.scwang.smart.refresh.layout.util.SmartUtil;

import java.util.ArrayList;
import java.util.List;

public class BrowseTagImageLayout extends FrameLayout implements View.OnClickListener {

    public interface OnTabClickListener {
        void onTabClick(String spuId, int count);
    }

    public OnTabClickListener tabClickListener;
    public final InnerImageView imageView;

    public final List<ItemRecord> tags = new ArrayList<>();

    public BrowseTagImageLayout(@NonNull Context context) {
        this(context, null);
    }

    public BrowseTagImageLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BrowseTagImageLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        imageView = new InnerImageView(context, attrs, defStyleAttr);
        addView(imageView, -1, -1);

        imageView.setLayoutChangeListener((viewWidth, viewHeight, imageWidth, imageHeight) ->
                layoutTags(context, viewWidth, viewHeight, imageWidth, imageHeight));
    }

    private void layoutTags(Context context, float viewWidth, float viewHeight, int imageWidth, int imageHeight) {
        // Index 0 is the image view, so only the label views after it are removed.
        if (getChildCount() > 1) removeViews(1, getChildCount() - 1);
        // Assumes the image is centered at its intrinsic size, e.g. a 1000px view with an 800px
        // image gives ltX = 100.
        float ltX = (viewWidth - imageWidth) / 2f;
        float ltY = (viewHeight - imageHeight) / 2f;
        for (ItemRecord itemRecord : tags) {
            ViewGroup group;
            // rank 0 selects layout_label, and any other rank selects layout_label2.
            if (itemRecord.rank == 0) {
                group = (ViewGroup) View.inflate(context, LayoutIds.layout_label, null);
            } else {
                group = (ViewGroup) View.inflate(context, LayoutIds.layout_label2, null);
            }
            group.setOnClickListener(this);
            group.setTag(itemRecord);
            TextView tvLabelName = group.findViewById(ViewIds.tvLabelName);
            tvLabelName.setText(itemRecord.summary);
            addView(group, -2, -2);
            // Kept hidden until the posted block runs, because the label's width is unknown until
            // it has been measured and laid out.
            group.setVisibility(INVISIBLE);
            group.post(() -> {
                if (itemRecord.rank == 0) {
                    // rank 0 puts the label's left edge 9dp before the point. Otherwise the right
                    // edge sits 9dp past it. With ltX 100, weight 0.5 and image width 800, the
                    // point is x = 500.
                    group.setTranslationX(ltX + itemRecord.weight * imageWidth - SmartUtil.dp2px(9.0F));
                } else {
                    group.setTranslationX(ltX + itemRecord.weight * imageWidth - group.getWidth() + SmartUtil.dp2px(9.0F));
                }
                // scale is the vertical fraction of the image height, with the label raised by
                // 15dp.
                group.setTranslationY(ltY + itemRecord.scale * imageHeight - SmartUtil.dp2px(15.0F));
                group.setVisibility(VISIBLE);
            });
        }
    }

    public void addTag(String title, String summary, int count, float weight, float scale, int rank) {
        tags.add(new ItemRecord(title, summary, count, weight, scale, rank));
    }

    public void clearTags() {
        tags.clear();
        // Returns when only the image view (or nothing) is present, so removeViews is never asked
        // for a count of zero or less.
        if (getChildCount() - 1 <= 0) return;
        removeViews(1, getChildCount() - 1);
    }

    public ImageView getImageView() {
        return imageView;
    }


    @Override
    public void onClick(View v) {
        if (tabClickListener != null) {
            // The record was stored as the view tag in layoutTags. Its title goes in as the first
            // argument.
            ItemRecord tag = (ItemRecord) v.getTag();
            tabClickListener.onTabClick(tag.title, tag.count);
        }
    }

    public void setTabClickListener(OnTabClickListener tabClickListener) {
        this.tabClickListener = tabClickListener;
    }
}
