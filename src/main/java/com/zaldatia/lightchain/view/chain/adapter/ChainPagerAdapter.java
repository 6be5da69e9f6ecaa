package com.zaldatia.lightchain.view.chain.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * The chain page's ViewPager2 pages: the fragments ChainFragment built for its menu rows, handed
 * out by position.
 */
public class ChainPagerAdapter extends FragmentStateAdapter {

    List<Fragment> fragments;

    public ChainPagerAdapter(@NonNull FragmentActivity fragmentActivity, List<Fragment> fragments) {
        super(fragmentActivity);
        this.fragments = fragments;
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
