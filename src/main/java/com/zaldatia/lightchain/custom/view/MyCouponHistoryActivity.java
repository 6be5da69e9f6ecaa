/*
 * Reuses the MyCouponActivity screen for past coupons: it supplies two different category pages
 * with matching titles and its own screen title. It turns off all reporting and leaves the
 * right-side menu empty.
 */
package com.zaldatia.lightchain.custom.view;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.androidkun.xtablayout.XTabLayout;
import com.zaldatia.lightchain.custom.view.fragment.MyCouponFragment;
import com.zaldatia.xlibrary.widget.Toolbar;

import app.res.drawable.ViewIdResources;

@Route(path = "/custom/coupon/my/history", extras = 1000)
public class MyCouponHistoryActivity extends MyCouponActivity {

    /**
     * These fields redeclare the parent's fields of the same names; the code in MyCouponActivity,
     * including init, reads the parent's own fields.
     */
    @BindView(ViewIdResources.toolbar)
    public Toolbar toolbar;
    @BindView(ViewIdResources.tab_layout)
    public XTabLayout mTabLayout;
    @BindView(ViewIdResources.view_pager)
    public ViewPager viewPager;

    @Override
    public Fragment[] getFragments() {
        // Category keys are passed to MyCouponFragment exactly as written.
        return new Fragment[]{
                MyCouponFragment.newInstance("userd")
                , MyCouponFragment.newInstance("overdue")
        };
    }

    @Override
    public String[] getTabTitles() {
        return new String[]{"已使用", "已过期"};
    }

    @Override
    public int getTabCount() {
        return 2;
    }

    @Override
    public String getTitleText() {
        return "历史优惠券";
    }

    @Override
    public boolean shouldReport() {
        return false;
    }

    @Override
    public void initRightMenu() {

    }
}
