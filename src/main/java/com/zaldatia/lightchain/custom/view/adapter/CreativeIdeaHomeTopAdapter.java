/*
 * Serves ready-made Fragment instances to a ViewPager2. createFragment returns the stored instance
 * at that index, and the page count is the list size. addFragments only appends, so the caller
 * must notify the adapter after adding.
 */
package com.zaldatia.lightchain.custom.view.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public class CreativeIdeaHomeTopAdapter extends FragmentStateAdapter {

    public ArrayList<Fragment> fragments = new ArrayList<>();

    public CreativeIdeaHomeTopAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    public void addFragments(List<Fragment> fragments){
        this.fragments.addAll(fragments);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
