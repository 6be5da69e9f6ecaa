/*
 * Hosts each Fragment item inside its row. On bind, the fragment in the container tagged
 * "fragment" is removed, the container gets a fresh view id, and the item is placed there under
 * the tag "fg" plus the adapter position.
 */
package com.zaldatia.lightchain.custom.view.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.res.drawable.LayoutIds;
import app.res.drawable.ViewIdResources;

/**
 * 创意构思
 */
public class CreativeIdeaHomeAdapter extends BaseQuickAdapter<Fragment, BaseViewHolder> {
    public FragmentManager fragmentManager;
    public CreativeIdeaHomeAdapter(FragmentManager fragmentManager) {
        super(LayoutIds.item_creative_idea_home);
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void convert(BaseViewHolder helper, Fragment item) {

        LinearLayout fragment_ll = helper.getView(ViewIdResources.fragment_ll);

        // The row layout must hold a FrameLayout tagged "fragment" under fragment_ll, since its id
        // is read at once.
        FrameLayout currentLayout = (FrameLayout) fragment_ll.findViewWithTag("fragment");
        //获取layout的id
        int id = currentLayout.getId();
        //通过id找到对应的Fragment
        Fragment f = fragmentManager.findFragmentById(id);
        //移除Fragment
        if (f != null) {
            // Removal and replacement are separate transactions, and each commit is scheduled, not
            // run at once.
            fragmentManager.beginTransaction().remove(f).commit();
        }
        //为layout生成新的id
        currentLayout.setId(View.generateViewId());
        //替换现有的Fragment
        fragmentManager.beginTransaction().replace(currentLayout.getId(), item,"fg"+helper.getAbsoluteAdapterPosition()).commit();


    }


}
