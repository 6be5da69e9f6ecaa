/*
 * Shows three collected-item lists on one screen: materials, goods and dynamics, each as a
 * separately routed fragment in a ViewPager under a custom XTabLayout. init builds the fragment
 * list, links tab selection and page selection in both directions, installs the pager adapter,
 * then adds one custom tab per title and selects the first. The selection callbacks restyle the
 * tab views, setting bold text and an underline icon on the selected tab and plain text with no
 * icon on the others. The adapter reads the same fragments list, so list order decides which page
 * each tab shows.
 */
package com.zaldatia.lightchain.mine.view;

import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.androidkun.xtablayout.XTabLayout;
import com.zaldatia.xlibrary.base.BaseActivity;

import app.client.core.mine.R;

import java.util.ArrayList;
import java.util.List;

// 我的收藏
@Route(extras = 1000, path = "/mine/mine/collect2")
public class MyCollect2Activity extends BaseActivity {
    /**
     * Page i of the pager is fragments.get(i) and is shown under tabTitles[i], so the order of the
     * add calls in init must match the title order.
     */
    public List<Fragment> fragments = new ArrayList();
    /**
     * Its length sets how many tabs the loop in init creates; there are three titles and three
     * fragments are added.
     */
    public String[] tabTitles = {"素材","商品","动态"};

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_collect2;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // ARouter returns the fragment instance for each path, which is cast and stored in order:
        // materials first, then goods, then dynamics.
        Fragment fragmentMaterial = (Fragment) ARouter.getInstance().build("/custom/material2/my/fragment").navigation();
        fragments.add(fragmentMaterial);

        Fragment fragmentGoods = (Fragment) ARouter.getInstance().build("/custom/goodsFragment")
                .withInt("type", 4)
                .navigation();
        fragments.add(fragmentGoods);

        // Uses the same route and "myCollect" type argument that MyCollectActivity uses for its
        // single fragment.
        Fragment fragmentDynamic = (Fragment) ARouter.getInstance()
                .build("/designer/dynamic/list")
                .withString("type", "myCollect")
                .navigation();
        fragments.add(fragmentDynamic);

        XTabLayout tabLayout = (XTabLayout)findViewById(R.id.tabLayout);
        final ViewPager viewPager = (ViewPager)findViewById(R.id.viewPager);

        // The listener is attached before any tab is added, so the select call at the end of init
        // already runs this styling on the first tab.
        tabLayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Moves the pager to the tapped tab; the listener on the pager below does the
                // reverse when the user swipes.
                viewPager.setCurrentItem(tab.getPosition());

                ((TextView)tab.getCustomView().findViewById(R.id.text1)).setTextColor(getResources().getColor(R.color.text_first_color));
                ((TextView)tab.getCustomView().findViewById(R.id.text1)).setTypeface(Typeface.DEFAULT_BOLD);
                ((ImageView)tab.getCustomView().findViewById(R.id.icon)).setImageResource(R.mipmap.home_icon_stripe);
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
                ((TextView)tab.getCustomView().findViewById(R.id.text1)).setTextColor(getResources().getColor(R.color.text_second_color));
                ((TextView)tab.getCustomView().findViewById(R.id.text1)).setTypeface(Typeface.DEFAULT);
                ((ImageView)tab.getCustomView().findViewById(R.id.icon)).setImageBitmap(null);
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener(){

            @Override
            public void onPageScrollStateChanged(int arg0) {// 页面滑动状态发生改变触发的方法
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {// 当页面在滑动的时候触发的方法

            }
            @Override
            public void onPageSelected(int position) {// 当页面被选中触发的方法
                // getTabAt returns the tab at the same index as the page, which relies on the tab
                // loop adding tabs in fragment order.
                tabLayout.getTabAt(position).select();
            }
        });

        // A limit of 3 is at least the two neighbours needed to keep all three pages alive, so the
        // lists are not rebuilt when switching tabs.
        viewPager.setOffscreenPageLimit(3);

        viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));

        for (int i = 0; i < tabTitles.length; i++) {
            // Each tab is inflated from layout_xtab, whose text1 and icon views are what the
            // selection callbacks restyle.
            XTabLayout.Tab tab = tabLayout.newTab().setCustomView(R.layout.layout_xtab);
            ((TextView)tab.getCustomView().findViewById(R.id.text1)).setText(tabTitles[i]);
            ((TextView)tab.getCustomView().findViewById(R.id.text1)).setTextSize(16);
            tabLayout.addTab(tab);

        }
        // Selecting tab 0 triggers onTabSelected, which styles it and moves the pager to page 0.
        tabLayout.getTabAt(0).select();
    }

    // 初始化依赖注入
    @Override
    public void initInjects() {
    }

    /**
     * Serves pages straight from the activity's fragments list, so its count equals the number of
     * fragments added in init.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
