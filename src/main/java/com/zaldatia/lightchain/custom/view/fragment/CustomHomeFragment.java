/*
 * Builds a home screen with a collapsing header, a banner carousel, up to three shortcut images
 * and a row of category tabs, each tab backed by one page of a ViewPager. init wires the listeners
 * and asks the presenter for the header data, and the presenter answers through showHomeHeader on
 * success or refreshHeader on failure. Banner and shortcuts are rebuilt on every header load,
 * while categoriesLoaded lets the tabs and pages be built only once. The tab-selected and
 * tab-scroll listeners share tabPosition, scrollOffset and tabWidth to keep the tabTriangle
 * indicator under the selected tab as the strip scrolls.
 */
package com.zaldatia.lightchain.custom.view.fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.util.SmartUtil;
import app.message.link.MessageLinkHandler;
import com.zaldatia.lightchain.base.report.ReportManager;
import app.helper.ImageLoaderUtils;
import com.zaldatia.lightchain.base.view.fragment.BaseFragmentLC;
import com.zaldatia.lightchain.base.widget.XTabLayout;
import com.zaldatia.lightchain.custom.R;
import com.zaldatia.lightchain.custom.model.CustomHomeHeaderModel;
import app.custom.presenter.HomeHeaderPresenter;
import app.custom.mvp.list.CustomHomeHeaderView;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CustomHomeFragment extends BaseFragmentLC<HomeHeaderPresenter> implements CustomHomeHeaderView {
    @BindView(3491)
    public AppBarLayout appBarLayout;
    @BindView(4393)
    public RelativeLayout rlHeader;
    @BindView(3522)
    public Banner banner;
    @BindView(4775)
    public View vBannerMask;
    @BindView(3822)
    public FrameLayout flFunction;
    @BindView(3823)
    public FrameLayout flFunction1;
    @BindView(3824)
    public FrameLayout flFunction2;
    @BindView(3825)
    public FrameLayout flFunction3;
    @BindView(3844)
    public ImageView ivFunction1;
    @BindView(3845)
    public ImageView ivFunction2;
    @BindView(3846)
    public ImageView ivFunction3;
    @BindView(4786)
    public View vMask;
    @BindView(4535)
    public XTabLayout tabLayout;
    @BindView(4541)
    public ImageView tabTriangle;
    @BindView(4804)
    public ViewPager viewPager;
    @BindView(4061)
    public NestedScrollView loadErrorRootNSL;

    /**
     * One fragment per tab in the same order as the tabs: index 0 is the recommendation page, then
     * one page per category in model order. MyPagerAdapter reads this list directly, so it must be
     * cleared and refilled together with the tabs.
     */
    public final ArrayList<Fragment> categoryFragments = new ArrayList<>();
    /**
     * Set to true the first time showHomeHeader runs, and nothing in this class sets it back.
     * After that, reloadData stops retrying, refreshHeader no longer shows the error view, and
     * later header loads leave the tabs alone.
     */
    public boolean categoriesLoaded = false;
    //头部alpha变化的偏移
    public int lastAlphaOffset = 0;
    //tab的宽度
    public int tabWidth = SmartUtil.dp2px(86);
    //选中的位置
    public int tabPosition = 0;
    //滚动的偏移量
    public int scrollOffset = 0;

    @Override
    public int getLayoutId() {
        return R.layout.layout_fragment_home;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        //头部alpha变化监听
        appBarLayout.addOnOffsetChangedListener((appBarLayout1, verticalOffset) -> {
            updateHeaderAlpha(appBarLayout1, verticalOffset);
        });
        //tab滚动监听
        tabLayout.setTabScrollListener((scrollX, scrollY, oldScrollX, oldScrollY) -> {
            onTabScrolled(scrollX, scrollY, oldScrollX, oldScrollY);
        });
        //tab选中监听
        tabLayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
                if (tab == null) {
                    return;
                }
                // The custom tab view is read by child index, matching how setupCategoryTabs fills
                // it: 0 is the background, 1 the selected image, 2 the unselected image and 3 the
                // title TextView. The tab layout must keep this order, or the casts and visibility
                // swaps here break.
                ViewGroup tabChild = (ViewGroup) tab.getCustomView();
                if (tabChild != null) {
                    tabChild.getChildAt(0).setBackgroundResource(R.drawable.custom_home_tab_unselect);
                    tabChild.getChildAt(1).setVisibility(View.INVISIBLE);
                    tabChild.getChildAt(2).setVisibility(View.VISIBLE);
                    TextView textView = (TextView) tabChild.getChildAt(3);
                    textView.setTextColor(Color.parseColor("#4F4F4F"));
                    textView.setTypeface(Typeface.DEFAULT);
                }
            }

            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                if (tab == null) {
                    return;
                }
                // tabPosition is saved so that onTabScrolled can reposition the triangle later
                // without knowing the selection.
                tabPosition = tab.getPosition();
                // The triangle sits tabPosition tab widths from the left, shifted back by the
                // strip's current scroll. For example, position 2 with tabWidth 258 and
                // scrollOffset 100 gives 2 * 258 - 100 = 416 px.
                tabTriangle.setTranslationX(tabPosition * tabWidth - scrollOffset);
                // Moving the pager fires onPageSelected. That callback finds this tab already
                // selected and does nothing, so the two listeners do not call each other in a
                // loop.
                viewPager.setCurrentItem(tab.getPosition());
                ViewGroup tabChild = ((ViewGroup) tab.getCustomView());
                if (tabChild != null) {
                    tabChild.getChildAt(0).setBackgroundResource(R.drawable.custom_home_tab_select);
                    tabChild.getChildAt(1).setVisibility(View.VISIBLE);
                    tabChild.getChildAt(2).setVisibility(View.INVISIBLE);
                    TextView textView = (TextView) tabChild.getChildAt(3);
                    textView.setTextColor(Color.parseColor("#FFFFFF"));
                    textView.setTypeface(Typeface.DEFAULT_BOLD);
                    // Position 0 is the recommendation tab. It has no tag set in
                    // setupCategoryTabs, so it is left out of the category report.
                    if (tabPosition == 0) {//推荐
                        return;
                    }
                    Map<String, String> dataMap = new HashMap<>();
                    // The tag holds the category id stored in setupCategoryTabs.
                    dataMap.put("categoryId", (String) tab.getTag());
                    ReportManager.reportWithData("13.9", dataMap);
                }
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // This syncs the tab strip after a swipe. The isSelected check stops a select that
                // was already done by onTabSelected from running a second time, which would also
                // send the report twice.
                if (!tabLayout.getTabAt(position).isSelected()) {
                    tabLayout.getTabAt(position).select();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The header is requested straight away instead of waiting for a lazy load.
        mPresenter.loadHeader();
        needLazyLoad = false;
    }

    @Override
    public void reloadData() {
        // This only retries while the tabs have never been built. Once any header has loaded,
        // reloading is left to the refresh event.
        if (categoriesLoaded) {
            return;
        }
        mPresenter.loadHeader();
    }

    @Override
    public void onBusEvent(String eventType, Bundle event) {
        // The parent handler runs first. The refresh event is posted by CustomHomeSpuFragment's
        // pull-to-refresh, and it reloads the header even after categoriesLoaded is set, so banner
        // and shortcuts refresh while the tabs stay.
        super.onBusEvent(eventType, event);
        if ("refreshCustomHomeFragment".equals(eventType)) {
            mPresenter.loadHeader();
        }
    }

    /**
     * 头部刷新获取数据错误
     */
    @Override
    public void refreshHeader() {
        //如果有数据，就不需要显示错误界面
        if (categoriesLoaded) {
            return;
        }
        // The error page is only reached when no header has ever loaded. Its reloadBtn calls
        // onClick to try again.
        loadErrorRootNSL.setVisibility(View.VISIBLE);
    }

    /**
     * 头部页面显示数据
     *
     * @param model 数据
     */
    @Override
    public void showHomeHeader(CustomHomeHeaderModel model) {
        // The error view is hidden first, in case an earlier failed load showed it.
        loadErrorRootNSL.setVisibility(View.GONE);
        showContentView();
        //banner
        setupBanner(model.getBannerColl());
        //功能
        setupFunctions(model.getFunctionColl());
        // A second or later header keeps the current tabs and pager page. Only banner and
        // shortcuts are updated.
        if (categoriesLoaded) {
            return;
        }
        categoriesLoaded = true;
        //分类tab
        setupCategoryTabs(model.getCategoryColl());
    }

    @Override
    public void initInjects() {
        // The presenter is created here with this fragment as its view, and it calls back into
        // showHomeHeader and refreshHeader.
        mPresenter = new HomeHeaderPresenter(this);
        isRegisterEventBus = true;
    }

    private void updateHeaderAlpha(AppBarLayout appBarLayout1, int verticalOffset) {
        // verticalOffset is 0 when the header is fully expanded and grows more negative as it
        // collapses. The positive distance is stored, and the mask views are only touched when
        // that distance changes.
        if (lastAlphaOffset != -verticalOffset) {
            lastAlphaOffset = -verticalOffset;
            // Alpha is the share of the scroll range used: 150 px of a 300 px range gives 0.5, and
            // full collapse gives 1, which fully covers the header.
            float scroll = lastAlphaOffset / (float) appBarLayout1.getTotalScrollRange();
            vMask.setAlpha(scroll);
            vBannerMask.setAlpha(scroll);
        }
    }

    private void onTabScrolled(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // scrollX is stored so that a later tab selection can subtract the same scroll.
        scrollOffset = scrollX;
        tabTriangle.setTranslationX(tabPosition * tabWidth - scrollX);
    }

    public final void setupBanner(List<CustomHomeHeaderModel.BannerCollBean> bannerColl) {
        BannerAdapter adapter;
        // Only the first BannerCollBean's goodsBanners are shown. Any further entries in
        // bannerColl are ignored.
        if (bannerColl != null && bannerColl.size() > 0) {
            List<CustomHomeHeaderModel.BannerCollBean.GoodsBannersBean> goodsBanners = bannerColl.get(0).getGoodsBanners();
            adapter = new BannerImageAdapter<CustomHomeHeaderModel.BannerCollBean.GoodsBannersBean>(goodsBanners) {
                @Override
                public void onBindView(BannerImageHolder holder, CustomHomeHeaderModel.BannerCollBean.GoodsBannersBean data, int position, int size) {
                    ImageLoaderUtils.loadUrlImage(holder.imageView.getContext(), data.getBannerImg(), holder.imageView);
                }
            };
            adapter.setOnBannerListener((data, position) -> {
                onBannerClick(data, position);
            });
            banner.setAdapter(adapter);
            // The fragment is registered as the banner's lifecycle owner, and a circle indicator
            // is attached. Both are redone on each header load.
            banner.addBannerLifecycleObserver(this).setIndicator(new CircleIndicator(getContext()));
        } else {
            // When there are no banners, an empty adapter is set so that banners from an earlier
            // load are no longer shown.
            adapter = new BannerImageAdapter(null) {
                @Override
                public void onBindView(Object holder, Object data, int position, int size) {

                }
            };
            banner.setAdapter(adapter);
        }
    }

    private void onBannerClick(Object data, int position) {
        // The cast holds because the adapter above is built only from GoodsBannersBean items.
        CustomHomeHeaderModel.BannerCollBean.GoodsBannersBean bannerBean = (CustomHomeHeaderModel.BannerCollBean.GoodsBannersBean) data;
        // These four msgLink keys are what MessageLinkHandler reads to open the target. The link
        // type is turned into a String by concatenation.
        Map dataMap = new HashMap<>();
        dataMap.put("msgLinkType", "" + bannerBean.getLinkType());
        dataMap.put("msgLinkUrl", bannerBean.getLinkOrRoute());
        dataMap.put("msgLinkId", bannerBean.getDynamicId());
        dataMap.put("msgLinkPath", bannerBean.getSkipPath());
        MessageLinkHandler.handleMessage(getContext(), dataMap);
        Map<String, String> dataMap1 = new HashMap<>();
        dataMap1.put("bannerId", bannerBean.getId());
        ReportManager.reportWithData("13.7", dataMap1);
    }

    public final void setupFunctions(List<CustomHomeHeaderModel.FunctionCollBean> functionColl) {
        // For a list of three or more, the default branch shows all three slots and uses the first
        // three items. Items beyond index 2 are ignored.
        if (functionColl != null && functionColl.size() > 0) {
            flFunction.setVisibility(View.VISIBLE);
            switch (functionColl.size()) {
                case 1:
                    flFunction1.setVisibility(View.VISIBLE);
                    flFunction2.setVisibility(View.GONE);
                    flFunction3.setVisibility(View.GONE);
                    // Image loading is posted to run after the visibility changes take effect. The
                    // posted task checks the activity again, because it can run after the activity
                    // has started finishing.
                    flFunction.post(() -> loadFirstIcon(functionColl));
                    break;
                case 2:
                    flFunction1.setVisibility(View.VISIBLE);
                    flFunction2.setVisibility(View.VISIBLE);
                    flFunction3.setVisibility(View.GONE);
                    flFunction.post(() -> loadTwoIcons(functionColl));
                    break;
                default:
                    flFunction1.setVisibility(View.VISIBLE);
                    flFunction2.setVisibility(View.VISIBLE);
                    flFunction3.setVisibility(View.VISIBLE);
                    flFunction.post(() -> loadThreeIcons(functionColl));
                    break;
            }
            // One shared listener serves all three images. onFunctionClick tells them apart by
            // view identity, and hidden slots sit inside GONE containers.
            View.OnClickListener listener = view -> onFunctionClick(functionColl, view);
            ivFunction1.setOnClickListener(listener);
            ivFunction2.setOnClickListener(listener);
            ivFunction3.setOnClickListener(listener);

            //先修改tabLayout的约束
            RelativeLayout.LayoutParams llp = (RelativeLayout.LayoutParams) tabLayout.getLayoutParams();
            llp.removeRule(RelativeLayout.ALIGN_BOTTOM);
            llp.addRule(RelativeLayout.BELOW, flFunction.getId());
            tabLayout.setLayoutParams(llp);
        } else {
            // With no shortcuts, the tab row is instead pinned to the banner's bottom edge.
            flFunction.setVisibility(View.GONE);
            //先修改tabLayout的约束
            RelativeLayout.LayoutParams llp = (RelativeLayout.LayoutParams) tabLayout.getLayoutParams();
            llp.removeRule(RelativeLayout.BELOW);
            llp.addRule(RelativeLayout.ALIGN_BOTTOM, banner.getId());
            tabLayout.setLayoutParams(llp);
        }
    }

    private void loadFirstIcon(List<CustomHomeHeaderModel.FunctionCollBean> functionColl) {
        // This skips the work if the posted task runs after the fragment lost its activity or the
        // activity is finishing.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        ImageLoaderUtils.loadUrlImage(ivFunction1.getContext(), functionColl.get(0).getFunctionBgUrl(), ivFunction1);
    }

    private void loadTwoIcons(List<CustomHomeHeaderModel.FunctionCollBean> functionColl) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        ImageLoaderUtils.loadUrlImage(ivFunction1.getContext(), functionColl.get(0).getFunctionBgUrl(), ivFunction1);
        ImageLoaderUtils.loadUrlImage(ivFunction2.getContext(), functionColl.get(1).getFunctionBgUrl(), ivFunction2);
    }

    private void loadThreeIcons(List<CustomHomeHeaderModel.FunctionCollBean> functionColl) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        ImageLoaderUtils.loadUrlImage(ivFunction1.getContext(), functionColl.get(0).getFunctionBgUrl(), ivFunction1);
        ImageLoaderUtils.loadUrlImage(ivFunction2.getContext(), functionColl.get(1).getFunctionBgUrl(), ivFunction2);
        ImageLoaderUtils.loadUrlImage(ivFunction3.getContext(), functionColl.get(2).getFunctionBgUrl(), ivFunction3);
    }

    private void onFunctionClick(List<CustomHomeHeaderModel.FunctionCollBean> functionColl, View view) {
        CustomHomeHeaderModel.FunctionCollBean functionBean = null;
        // The clicked view maps to an index: ivFunction1 is 0, ivFunction2 is 1 and ivFunction3 is
        // 2. Any other view leaves functionBean null, and nothing happens.
        if (view == ivFunction1) {
            functionBean = functionColl.get(0);
        } else if (view == ivFunction2) {
            functionBean = functionColl.get(1);
        } else if (view == ivFunction3) {
            functionBean = functionColl.get(2);
        }
        if (functionBean != null) {
            Map dataMap = new HashMap<>();
            // The same msgLink keys as a banner click are used here, filled from the function
            // bean's ship type, link address, dynamic id and skip path.
            dataMap.put("msgLinkType", "" + functionBean.getShipType());
            dataMap.put("msgLinkUrl", functionBean.getSkipLinkAddress());
            dataMap.put("msgLinkId", functionBean.getDynamicId());
            dataMap.put("msgLinkPath", functionBean.getSkipPath());
            MessageLinkHandler.handleMessage(getContext(), dataMap);
            Map<String, String> dataMap1 = new HashMap<>();
            dataMap1.put("functionId", functionBean.getFunctionId());
            ReportManager.reportWithData("13.8", dataMap1);
        }
    }

    @OnClick(4374)
    public void onClick(View view) {
        int id = view.getId();
        // reloadBtn on the error page is the only view bound to this method.
        if (id == R.id.reloadBtn) {
            mPresenter.loadHeader();
        }
    }

    /**
     * 设置分类tab
     *
     * @param categoryColl 列表
     */
    public final void setupCategoryTabs(List<CustomHomeHeaderModel.CategoryCollBean> categoryColl) {
        // A null or empty category list leaves the existing tabs and pages untouched.
        if (categoryColl == null || categoryColl.isEmpty()) {
            return;
        }
        // Tabs and fragments are cleared together so their indexes stay aligned.
        tabLayout.removeAllTabs();
        categoryFragments.clear();
        //推荐
        XTabLayout.Tab tabItem = tabLayout.newTab();
        //设置布局
        ViewGroup tabView = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.item_custom_category_tab, tabLayout, false);
        tabItem.setCustomView(tabView);
        //设置背景
        ((ImageView) tabView.getChildAt(1)).setImageResource(R.drawable.custom_home_recommend_select);
        ((ImageView) tabView.getChildAt(2)).setImageResource(R.drawable.custom_home_recommend_unselect);
        //设置文字
        TextView textView = (TextView) tabView.getChildAt(3);
        // The text is styled as selected up front, because this tab is selected right after it is
        // added.
        textView.setTextColor(Color.parseColor("#FFFFFF"));
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        textView.setText("为你推荐");
        tabLayout.addTab(tabItem);
        //选中
        tabItem.select();
        //暂时这样调整，因为tab未测量，所以要在后面才能获取正确的宽高
        tabLayout.post(this::adjustTriangle);
        tabTriangle.setVisibility(View.VISIBLE);
        //为你推荐的fragment
        categoryFragments.add(CustomHomeSpuFragment.newInstance());
        //普通分类
        for (CustomHomeHeaderModel.CategoryCollBean categoryBean : categoryColl) {
            XTabLayout.Tab tabItem2 = tabLayout.newTab();
            //设置布局
            ViewGroup tabView2 = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.item_custom_category_tab, tabLayout, false);
            tabItem2.setCustomView(tabView2);
            // The category id is stored as the tab tag so that onTabSelected can report it.
            tabItem2.setTag(categoryBean.getId());
            //设置背景
            ImageLoaderUtils.loadUrlImage(getContext(), categoryBean.getCategoryCheckImg(), (ImageView) tabView2.getChildAt(1));
            ImageLoaderUtils.loadUrlImage(getContext(), categoryBean.getCategoryNoCheckImg(), (ImageView) tabView2.getChildAt(2));
            //设置文字
            TextView textView2 = (TextView) tabView2.getChildAt(3);
            textView2.setText(categoryBean.getCategoryName());
            tabLayout.addTab(tabItem2);
            //普通分类的fragment
            categoryFragments.add(CustomSpuFragment.newInstance(categoryBean.getId()));
        }
        // The adapter is set only after the list is complete. getChildFragmentManager is used
        // because the pages live inside this fragment.
        MyPagerAdapter adapter = new MyPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
    }

    public class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            // The page count equals the tab count: one recommendation page plus one per category.
            return categoryFragments.size();
        }

        @Override
        public Fragment getItem(int i) {
            return categoryFragments.get(i);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabLayout.getTabAt(position).getText();
        }
    }

    /**
     * 调整三角形代表的向下的指示器位置
     */
    private void adjustTriangle() {
        // The width of the first tab stands in for every tab. A width of 0, meaning the tab is not
        // yet measured, keeps the previous tabWidth, which starts at 86dp.
        int width = tabLayout.getTabAt(0).getCustomView().getMeasuredWidth();
        if (width > 0) {
            tabWidth = width;
        }
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) tabTriangle.getLayoutParams();
        // This centres a 60dp span within a tab and adds a 28dp offset. At density 3 with tabWidth
        // 258 px: (258 - 180) / 2 + 84 = 123 px.
        layoutParams.leftMargin = (tabWidth - SmartUtil.dp2px(60)) / 2 + SmartUtil.dp2px(28);
        tabTriangle.setLayoutParams(layoutParams);
    }
}
