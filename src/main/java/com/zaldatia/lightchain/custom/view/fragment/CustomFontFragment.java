/*
 * A routed fragment with a tab bar tied to a view pager. The pages come from a fixed fragment
 * array, and the titles come from a fixed array of three. ARouter injection sets textStyle from
 * the arguments. Tapping the dismiss view posts onTextStyleSetFinished.
 */
package com.zaldatia.lightchain.custom.view.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.zaldatia.lightchain.base.model.BusEvent;
import com.zaldatia.lightchain.base.view.fragment.BaseFragmentLC;
import com.zaldatia.lightchain.custom.model.TextStyle;

import app.res.drawable.ViewIdResources;
import app.res.drawable.LayoutIds;

@Route(path = "/custom/programme/programme")
public class CustomFontFragment extends BaseFragmentLC {

    @BindView(4542)
    public TabLayout tabLayout;

    @BindView(4814)
    public ViewPager viewpager;

    /**
     * This default is used until ARouter's injector replaces it with the argument of the same
     * name.
     */
    @Autowired
    public TextStyle textStyle = new TextStyle();

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_custom_font;
    }

    @Override
    public void initInjects() {

    }

    @Override
    public void init(Bundle savedInstanceState) {
        String[] titles = new String[]{"字体","字色","样式"};

        Fragment[] fragments = new Fragment[] {};

        // ViewPager treats limits below 1 as 1, so one page on each side is still kept.
        viewpager.setOffscreenPageLimit(0);
        // getCount follows fragments.length, while getPageTitle indexes titles by the same
        // position. titles must therefore have at least as many entries as fragments.
        viewpager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.length;
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        // Builds the tabs from the adapter's page titles.
        tabLayout.setupWithViewPager(viewpager);
    }

    @OnClick(3930)
    public void onClick(View view) {
        // The event is posted only when the clicked view's id equals ivDismiss.
        if (view.getId() == ViewIdResources.ivDismiss) {
            BusEvent.post("onTextStyleSetFinished");
        }
    }
}
