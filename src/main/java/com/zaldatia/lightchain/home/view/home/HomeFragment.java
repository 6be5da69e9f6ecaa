/*
 * Hosts the home screen: a search bar plus two tabs, each backed by a child fragment in a
 * ViewPager. init creates the pages once and links XTabLayout and ViewPager so each follows the
 * other. It then builds the custom tab views and selects selectedTab. The tab listener restyles
 * tabs as they are selected and unselected. refreshCurrentPage and loadMoreCurrentPage act on
 * whichever page is current. The fragment registers with LoginService in init and unregisters in
 * onDestroyView.
 */
package com.zaldatia.lightchain.home.view.home;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.androidkun.xtablayout.XTabLayout;
import com.zaldatia.lightchain.base.report.ReportManager;
import com.zaldatia.lightchain.base.service.LoginService;
import com.zaldatia.xlibrary.base.BaseFragment;
import com.zaldatia.xlibrary.prestener.BasePresenter;
import com.zaldatia.xlibrary.view.BaseView;

import com.scwang.smart.refresh.layout.util.SmartUtil;

import com.zaldatia.lightchain.base.service.LoginStateListener;
import app.res2.ColorIds;
import app.res2.DrawableIds;
import app.res2.LayoutIds;
import app.res2.ViewIds;

import kotlin.collections.ArraysKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HomeFragment extends BaseFragment<BasePresenter<BaseView>> implements LoginStateListener {

    /**
     * Index of the tab selected at the end of init. It defaults to 0, the first tab.
     */
    public int selectedTab;
    @NotNull
    public Map<Integer, View> viewCache;
    @NotNull
    public final ArrayList<Fragment> fragments;
    @NotNull
    public final String[] tabTitles;

    public HomeFragment() {
        this.viewCache = new LinkedHashMap();
        this.fragments = new ArrayList<>();
        // Tabs are built from these titles while the pager counts fragments, so both must have the
        // same length and order.
        this.tabTitles = new String[]{"推荐", "订阅"};
    }

    @NotNull
    public final ArrayList<Fragment> getFragments() {
        return this.fragments;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.home_fragment;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState)  {
        super.init(savedInstanceState);

        // Each init adds the listener and onDestroyView removes it, which keeps registrations
        // balanced across view recreation.
        LoginService.getInstance().addListener(this);
        setHeadStatusHeight(ViewIds.contentLL);

        ARouter.getInstance();
        // When the view is recreated, init runs again on the same instance. The isEmpty guard
        // stops duplicate pages from being added.
        if (this.getFragments().isEmpty()) {
            this.getFragments().add(new HomeRecommendFragment());
            this.getFragments().add(new HomeSubscribeFragment());
        }
        ((XTabLayout) findViewById(ViewIds.tabLayout)).setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(@Nullable XTabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(@Nullable XTabLayout.Tab tab) {
                ((ViewPager) findViewById(ViewIds.viewPager)).setCurrentItem(tab.getPosition());
                TextView textView;
                if (tab.getCustomView() == null) {
                    textView = null;
                } else {
                    textView = (TextView) tab.getCustomView().findViewById(ViewIds.text1);
                }

                // The selected tab gets the primary text color, bold type and the stripe icon.
                // onTabUnselected reverses each change. Every lookup is null-checked separately
                // because a tab may have no custom view.
                if (textView != null) {
                    textView.setTextColor(getResources().getColor(ColorIds.text_first_color));
                }
                if (tab.getCustomView() == null) {
                    textView = null;
                } else {
                    textView = (TextView) tab.getCustomView().findViewById(ViewIds.text1);
                }

                if (textView != null) {
                    textView.setTypeface(Typeface.DEFAULT_BOLD);
                }
                ImageView tab1 = null;
                if (tab.getCustomView() != null) {
                    tab1 = (ImageView) tab.getCustomView().findViewById(ViewIds.icon);
                }
                if (tab1 != null) {
                    tab1.setImageResource(DrawableIds.home_icon_stripe);
                }

            }

            @Override
            public void onTabUnselected(@Nullable XTabLayout.Tab tab) {
                ImageView tab1;
                TextView textView;
                if (tab.getCustomView() == null) {
                    textView = null;
                } else {
                    textView = (TextView) tab.getCustomView().findViewById(ViewIds.text1);
                }

                if (textView != null) {
                    textView.setTextColor(getResources().getColor(ColorIds.text_second_color));
                }
                if (tab.getCustomView() == null) {
                    textView = null;
                } else {
                    textView = (TextView) tab.getCustomView().findViewById(ViewIds.text1);
                }

                if (textView != null) {
                    textView.setTypeface(Typeface.DEFAULT);
                }
                if (tab.getCustomView() == null) {
                    tab1 = null;
                } else {
                    tab1 = (ImageView) tab.getCustomView().findViewById(ViewIds.icon);
                }

                if (tab1 != null) {
                    // A null bitmap clears the stripe icon.
                    tab1.setImageBitmap(null);
                }

            }
        });
        ViewPager viewPager = (ViewPager) findViewById(ViewIds.viewPager);
        // The child fragment manager is used because the pages are nested inside this fragment.
        viewPager.setAdapter(new MyPagerAdapter(this.getChildFragmentManager()));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab strip in step when the user swipes. getTabAt returns null for an
                // unknown position, and that case is skipped.
                XTabLayout.Tab tab = ((XTabLayout) findViewById(ViewIds.tabLayout)).getTabAt(position);
                if (tab != null) {
                    tab.select();
                }
            }
        });
        // With two pages, a limit of 2 keeps both alive, so switching tabs does not rebuild either
        // page's view.
        viewPager.setOffscreenPageLimit(2);

        // Tabs are added in title order with 18sp text and 12dp padding on each side. The
        // listeners are already attached when the tabs are added.
        for (Object title : ArraysKt.asList(this.tabTitles)) {
            XTabLayout tabL = (XTabLayout) findViewById(ViewIds.tabLayout);
            XTabLayout.Tab tab = tabL.newTab().setCustomView(LayoutIds.layout_xtab);

            TextView textView = tab.getCustomView() == null
                    ? null : (TextView) tab.getCustomView().findViewById(ViewIds.text1);
            if (textView != null) {
                textView.setText((String) title);
            }

            textView = tab.getCustomView() == null
                    ? null : (TextView) tab.getCustomView().findViewById(ViewIds.text1);
            if (textView != null) {
                textView.setTextSize(18.0F);
            }

            if (tab.getCustomView() != null) {
                tab.getCustomView().setPadding(SmartUtil.dp2px(12.0F), 0, SmartUtil.dp2px(12.0F), 0);
            }

            tabL.addTab(tab);
        }

        // Runs after every tab exists. An out-of-range selectedTab yields null, and then no extra
        // selection is made.
        XTabLayout.Tab selected = ((XTabLayout) findViewById(ViewIds.tabLayout)).getTabAt(this.selectedTab);
        if (selected != null) {
            selected.select();
        }

        ((TextView) findViewById(ViewIds.searchTV)).setOnClickListener(v -> HomeFragment.onSearchClick(v));
    }

    public static final void onSearchClick(View it) {
        ARouter.getInstance().build("/home/search").withInt("source", 1).navigation();
        ReportManager.create("x4.1").submit();
    }

    public final void refreshCurrentPage() {
        // Only the two known page types respond; any other current page is left alone.
        if (this.fragments.get(((ViewPager) findViewById(ViewIds.viewPager)).getCurrentItem()) instanceof HomeRecommendFragment) {
            ((HomeRecommendFragment) this.fragments.get(((ViewPager) findViewById(ViewIds.viewPager)).getCurrentItem())).scrollToTop();
        } else if (this.fragments.get(((ViewPager) findViewById(ViewIds.viewPager)).getCurrentItem()) instanceof HomeSubscribeFragment) {
            ((HomeSubscribeFragment) this.fragments.get(((ViewPager) findViewById(ViewIds.viewPager)).getCurrentItem())).scrollToTop();
        }

    }

    public final void loadMoreCurrentPage() {
        // A recommend page gets finishRefresh and a subscribe page gets startRefresh; other page
        // types do nothing.
        if (this.fragments.get(((ViewPager) findViewById(ViewIds.viewPager)).getCurrentItem()) instanceof HomeRecommendFragment) {
            ((HomeRecommendFragment) this.fragments.get(((ViewPager) findViewById(ViewIds.viewPager)).getCurrentItem())).finishRefresh();
        } else if (this.fragments.get(((ViewPager) findViewById(ViewIds.viewPager)).getCurrentItem()) instanceof HomeSubscribeFragment) {
            ((HomeSubscribeFragment) this.fragments.get(((ViewPager) findViewById(ViewIds.viewPager)).getCurrentItem())).startRefresh();
        }

    }

    @Override
    public void onLogout() {
    }

    @Override
    public void onLogin() {
    }

    @Override
    public void onDestroyView() {
        // The listener is removed before super.onDestroyView tears down the view.
        LoginService.getInstance().removeListener(this);
        super.onDestroyView();
        this.clearViewCache();
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

    public final void onVisibleChanged(boolean visible)  {
    }

    public final void setSearchText(@NotNull String searchText) {
        ((TextView) findViewById(ViewIds.searchTV)).setText(searchText);
    }

    public final class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(@Nullable FragmentManager fm) {
            // requireNonNull throws NullPointerException if no FragmentManager is supplied.
            super(Objects.requireNonNull(fm));
        }

        @Override
        @Nullable
        public CharSequence getPageTitle(int position) {
            // Titles are empty because the tab labels come from the custom views built in init.
            return "";
        }

        @Override
        public int getCount() {
            // Reads the list at call time, so the page count always matches fragments.
            return HomeFragment.this.getFragments().size();
        }

        @Override
        @NotNull
        public Fragment getItem(int position) {
            return HomeFragment.this.getFragments().get(position);
        }
    }
}
