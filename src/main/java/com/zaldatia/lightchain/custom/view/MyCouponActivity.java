/*
 * Coupon screen showing one tab strip and one ViewPager, each with one page per coupon category,
 * where each page is a MyCouponFragment built for one category key. init sets the title, adds the
 * right-side menu, wires tab and page listeners so each follows the other, then adds the tabs and
 * the adapter. The overridable methods provide the pages, titles, tab count, title text, reporting
 * switch and right menu, so a subclass can reuse the same screen with other categories. When
 * reporting is on, opening the screen and showing a page both send report events.
 */
package com.zaldatia.lightchain.custom.view;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.androidkun.xtablayout.XTabLayout;
import com.zaldatia.lightchain.base.report.ReportManager;
import com.zaldatia.lightchain.base.view.BaseActivityLC;
import com.zaldatia.lightchain.custom.view.fragment.MyCouponFragment;
import com.zaldatia.xlibrary.widget.BaseToolbar;
import com.zaldatia.xlibrary.widget.Toolbar;

import com.blankj.utilcode.util.SizeUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import app.main.core.custom.DrawableRes;
import app.res.drawable.LayoutIds;
import app.res.drawable.ViewIdResources;

@Route(path = "/custom/coupon/my", extras = 1000)
public class MyCouponActivity extends BaseActivityLC {

    @BindView(ViewIdResources.toolbar)
    public Toolbar toolbar;
    @BindView(ViewIdResources.tab_layout)
    public XTabLayout mTabLayout;
    @BindView(ViewIdResources.view_pager)
    public ViewPager viewPager;


    /**
     * Builds new fragments on every call; getItem calls it once per requested page and keeps only
     * the one at that position.
     */
    public Fragment[] getFragments() {
        return new Fragment[]{
                MyCouponFragment.newInstance("custom")
                , MyCouponFragment.newInstance("shop")
        };
    }

    /**
     * Titles, getTabCount and getFragments must agree in length and order, because tab i and page
     * i are paired by index.
     */
    public String[] getTabTitles() {
        return new String[]{"定制优惠券", "商城优惠券"};
    }


    public String getTitleText() {
        return "优惠券";
    }

    public int getTabCount() {
        return 2;
    }

    /**
     * Gates every report event sent by this screen.
     */
    public boolean shouldReport() {
        return true;
    }

    @Override
    public void initInjects() {
    }

    /**
     * Works on the inherited mToolbar, not the bound toolbar field.
     */
    public void initRightMenu() {
        mToolbar.setRightImage(DrawableRes.icon_three_point
                , SizeUtils.dp2px(44.0F), SizeUtils.dp2px(44.0F), SizeUtils.dp2px(10.0F));
        mToolbar.setOnToolbarRightClickListener(new BaseToolbar.OnToolbarRightClickListener() {
            @Override
            public void onClicked(View view, int id) {
                // Opens a one-item list popup anchored to the toolbar's right area; choosing the
                // item opens the coupon history screen and sends a report.
                XPopup.Builder builder = new XPopup.Builder(MyCouponActivity.this);
                builder.hasShadowBg(Boolean.FALSE)
                        .isCenterHorizontal(true)
                        .atView(toolbarOf(MyCouponActivity.this).getRightLinearLayout())
                        .asAttachList(new String[]{"查看历史优惠券"}, null, new OnSelectListener() {
                            @Override
                            public void onSelect(int i, String s1) {
                                ARouter.getInstance()
                                        .build("/custom/coupon/my/history")
                                        .navigation();
                                ReportManager.report("67.6");
                            }
                        }, 0, 0).show();
            }
        });
    }


    @Override
    public int getLayoutId() {
        return LayoutIds.activity_my_coupon;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The opening reports include the first-tab event, because page 0 is the page shown first.
        if (shouldReport()) {
            ReportManager.report("67.0");
            ReportManager.report("67.1");
        }
        toolbar.setTitle(getTitleText());
        initRightMenu();
        mTabLayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
                // Reselecting a tab does not change the page, so the report is sent from here; tab
                // 0 maps to one event and every other position to the second.
                int p = tab.getPosition();
                if (shouldReport()) {
                    ReportManager.report(p == 0 ? "67.1" : "67.2");
                }
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                int p = tab.getPosition();
                // A tab selection only moves the pager; the page listener below sends the report,
                // so each switch is reported once.
                viewPager.setCurrentItem(p);
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Moves the tab indicator to the page reached by swiping, then reports it with the
                // same 0-versus-other mapping.
                mTabLayout.setScrollPosition(position, 0.0F, true);
                if (shouldReport()) {
                    ReportManager.report(position == 0 ? "67.1" : "67.2");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        for (String name : getTabTitles()) {
            XTabLayout.Tab tab = mTabLayout.newTab();
            tab.setText(name);
            mTabLayout.addTab(tab);
        }
        // The page count comes from getTabCount, not from the length of getFragments.
        viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return getTabCount();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return getFragments()[position];
            }
        });
    }

   /**
    * Lets the anonymous menu listener reach the activity's toolbar.
    */
   public static Toolbar toolbarOf(MyCouponActivity instance){
       return instance.mToolbar;
   }
}
