package com.zaldatia.xlibrary.utils;

import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Placeholder rows shown while a list waits for its first response.
 */
public class SkeletonUtils {

    /**
     * An adapter with count rows of the given skeleton layout; the rows bind nothing.
     */
    public static BaseQuickAdapter<Object, BaseViewHolder> getAdapter(@LayoutRes int layoutId, int count) {
        List<Object> items = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            items.add(i);
        }
        return new BaseQuickAdapter<Object, BaseViewHolder>(layoutId, items) {
            @Override
            protected void convert(BaseViewHolder holder, Object item) {
            }
        };
    }
}
