/*
 * Shows a topic's details in a bottom sheet: a collapsing header with image, name, counts and
 * description sits above two tabbed lists of the topic's posts in a ViewPager. init builds the tab
 * fragments, wires the scroll listener, adapter and both tab strips, sizes the pager after layout,
 * and asks the presenter for the detail, which comes back through showTopicDetail. As the content
 * scrolls, the listener fades the title and toolbar in over the first 170dp. It also swaps between
 * the inline tab strip and a pinned copy, measuring from the tab's screen Y recorded when the
 * sheet expands in onStart's sheet callback. Both the scroll listener and the sheet state toggle
 * the scroll view's nested-scrolling flag.
 */
package com.zaldatia.lightchain.designer.view.topic;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.androidkun.xtablayout.XTabLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zaldatia.lightchain.base.widget.CoverRoundImageView;
import com.zaldatia.lightchain.designer.model.TopicDetailModel;
import com.zaldatia.lightchain.designer.widget.JudgeNestedScrollView;
import com.zaldatia.xlibrary.base.BaseApplication;
import com.zaldatia.xlibrary.base.BaseBottomFragment;
import com.zaldatia.xlibrary.utils.SPUtils;
import com.zaldatia.xlibrary.utils.SizeUtils;

import app.helper.FormatUtils;
import app.helper.ImageLoaderUtils;
import app.res.ColorRes2;
import app.res.DrawableIds;
import app.res.DrawableIds2;
import app.res.LayoutIds;
import core.app.module.designer.R2;
import app.res.ViewIds;
import app.dynamic.presenter.TopicDetailPresenter;
import app.attention.view.TopicDetailView;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements TopicDetailView so the presenter created in initInjects can hand it the loaded
 * detail; the view fields below are filled by TopicBottomFragment_ViewBinding.
 */
public class TopicBottomFragment extends BaseBottomFragment<TopicDetailPresenter> implements TopicDetailView {

    @BindView(R2.id.iv_header)
    public CoverRoundImageView ivHeader;
    @BindView(R2.id.tv_topic_name)
    public TextView tvTopicName;
    @BindView(R2.id.tv_design_see_num)
    public TextView tvDesignSeeNum;
    @BindView(R2.id.tv_content)
    public TextView tvContent;
    @BindView(R2.id.collapse)
    public CollapsingToolbarLayout collapse;
    @BindView(R2.id.tab_layout)
    public XTabLayout tabLayout;
    @BindView(R2.id.view_pager)
    public ViewPager viewPager;
    @BindView(R2.id.scrollView)
    public JudgeNestedScrollView scrollView;
    @BindView(R2.id.iv_back)
    public ImageView ivBack;
    @BindView(R2.id.toolbar)
    public Toolbar toolbar;
    @BindView(R2.id.tv_title)
    public TextView tvTitle;
    @BindView(R2.id.linear_join_topic)
    public LinearLayout linearJoinTopic;
    @BindView(R2.id.top_view)
    public View topView;
    @BindView(R2.id.tab_layout1)
    public XTabLayout tabLayout1;
    @BindView(R2.id.linear_tab)
    public LinearLayout linearTab;
    /**
     * Current scroll within the collapse range, clamped to 0..collapseDistance by the scroll
     * listener and used for title alpha, toolbar alpha and header translation.
     */
    public int scrollOffset;
    /**
     * Toolbar height in pixels, 0 until computeViewPagerHeight runs after the first layout pass.
     */
    public int toolbarHeight;
    /**
     * Collapsing layout height in pixels, also set by computeViewPagerHeight and used in the tab
     * pin threshold.
     */
    public int collapseHeight;

    /**
     * 话题id
     */
    public String topicId;
    /**
     * 话题名称
     */
    public String topicName;
    /**
     * tabView到屏幕顶部的屏幕距离
     */
    public int tabScreenY;

    /**
     * Filled by createTabFragments; index i here pairs with tabTitles[i], since the adapter reads
     * both by the same position.
     */
    public List<Fragment> fragments;
    public MyPagerAdapter pagerAdapter;
    /**
     * Two titles for the two fragments; getPageTitle indexes this array directly, so adding a
     * fragment needs a matching title.
     */
    public String[] tabTitles = new String[]{"推荐", "最新"};

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_topic_detail;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void init(Bundle savedInstanceState) {
        // Must run before the adapter is set because MyPagerAdapter.getCount reads fragments; both
        // fragments are built with the current topicId.
        createTabFragments();
        setupScrollListener();
        // Posted so the toolbar, collapsing layout, tab strip and join row have been laid out and
        // report real heights; this also supplies toolbarHeight and collapseHeight to the scroll
        // listener.
        toolbar.post(new Runnable() {
            @Override
            public void run() {
                computeViewPagerHeight();
            }
        });
        // 设置viewpager
        pagerAdapter = new MyPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // Both tab strips follow the same pager, so the inline strip and the pinned copy in
        // linearTab show the same selection.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout1.setupWithViewPager(viewPager);
        // 加载数据
        mPresenter.loadTopicDetail(topicId);
    }

    /**
     * 创建 Tab 页面列表
     */
    public final void createTabFragments() {
        fragments = new ArrayList<>();
        // The second argument is 0 for the first tab and 1 for the second, matching the order of
        // tabTitles.
        fragments.add(TopicAttentionFragment.newInstance(topicId, 0, false));
        fragments.add(TopicAttentionFragment.newInstance(topicId, 1, false));
    }

    /**
     * 初始化内容滚动监听器
     */
    public final void setupScrollListener() {
        // Nested scrolling starts off; it is switched on when the sheet expands and toggled by
        // this listener as the tabs pin or unpin.
        scrollView.setNeedScroll(false);
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            // Position from the previous event; the header animation block runs only when this is
            // below collapseDistance.
            public int lastScrollY = 0;
            // Length of the fade and header movement, 170dp in pixels; at density 3 that is 510.
            public int collapseDistance = SizeUtils.dp2px(getAnchorActivity(TopicBottomFragment.this), 170);
            // Resource colour with its alpha byte cleared, so the scroll code can OR in its own
            // alpha.
            public int toolbarBgColor = ContextCompat.getColor(getHostActivity(TopicBottomFragment.this), ColorRes2.attention_detail_bg) & 0x00FFFFFF;

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                int[] location1 = new int[2];
                tabLayout.getLocationOnScreen(location1);
                int yPosition = location1[1];
                Log.d("TopicBottomFragmentNew", "yPosition:" + yPosition);
                Log.d("TopicBottomFragmentNew", "toolBarPositionY:" + toolbarHeight);
                Log.d("TopicBottomFragmentNew", "hight:" + getTabScreenY(TopicBottomFragment.this));
                // Pin threshold: the tab's screen Y recorded at expansion minus the part of the
                // header that can still collapse. For tabScreenY 900, collapseHeight 600 and
                // toolbarHeight 150 it is 900 - 450 = 450; before the sheet has expanded,
                // tabScreenY is 0 and the threshold is negative.
                int scroll = getTabScreenY(TopicBottomFragment.this) - (getCollapseHeight(TopicBottomFragment.this) - toolbarHeight);
                Log.d("TopicBottomFragmentNew", "scroll:" + scroll);
                // Once the inline tab strip has moved above the threshold, show the pinned copy
                // and stop nested scrolling; otherwise hide it and allow nested scrolling again.
                if (yPosition < scroll) {
                    Log.d("TopicBottomFragmentNew", "tab show");
                    linearTab.setVisibility(View.VISIBLE);
                    scrollView.setNeedScroll(false);
                    tabLayout.setBackgroundColor(ContextCompat.getColor(getShowTabActivity(TopicBottomFragment.this), ColorRes2.attention_detail_bg));
                    tabLayout1.setBackgroundColor(ContextCompat.getColor(getShowTab1Activity(TopicBottomFragment.this), ColorRes2.attention_detail_bg));
                } else {
                    Log.d("TopicBottomFragmentNew", "tab hide");
                    linearTab.setVisibility(View.GONE);
                    scrollView.setNeedScroll(true);
                    tabLayout.setBackgroundColor(ContextCompat.getColor(getHideTabActivity(TopicBottomFragment.this), ColorRes2.attention_detail_bg));
                    tabLayout1.setBackgroundColor(ContextCompat.getColor(getHideTab1Activity(TopicBottomFragment.this), ColorRes2.attention_detail_bg));
                }

                if (lastScrollY < collapseDistance) {
                    // Clamping keeps title alpha at most 1 and the toolbar alpha byte within
                    // 0..255; the clamped value is also what lastScrollY records.
                    scrollY = Math.min(collapseDistance, scrollY);
                    int topScrollOffset = scrollY <= collapseDistance ? scrollY : collapseDistance;
                    // With collapseDistance 510 and scrollY 255: title alpha 0.5, toolbar alpha
                    // byte 255*255/510 = 127 shifted into the top byte and ORed with
                    // toolbarBgColor, and the header moved up 255 pixels from headerBaseOffset.
                    scrollOffset = topScrollOffset;
                    // 根据比例设置tvTitle透明度
                    tvTitle.setAlpha(getScrollOffset(TopicBottomFragment.this) * 1.0F / collapseDistance);
                    // 根据比例设置 toolbar 颜色透明度
                    toolbar.setBackgroundColor(getScrollOffset(TopicBottomFragment.this) * 0xFF / collapseDistance << 24 | toolbarBgColor);
                    // 设置头图随滑动位移
                    ivHeader.setTranslationY(getHeaderBaseOffset(TopicBottomFragment.this) - getScrollOffset(TopicBottomFragment.this));
                }

                // Only the exact top position shows the white icon and light top bar; any nonzero
                // scroll switches to the dark variants.
                if (scrollY == 0) {
                    ivBack.setImageResource(DrawableIds2.icon_close_white);
                    topView.setBackgroundResource(DrawableIds.bg_top_view_9effffff);
                } else {
                    ivBack.setImageResource(DrawableIds2.icon_close_black);
                    topView.setBackgroundResource(DrawableIds.bg_top_view_dcdcdc);
                }

                // Stores the clamped value when the block above ran, or the raw scrollY otherwise,
                // so scrolling back below collapseDistance re-enables the block on the next event.
                lastScrollY = scrollY;
            }
        });
    }

    /**
     * Base Y translation for the header image; the scroll listener sets the header to this minus
     * scrollOffset.
     */
    public int headerBaseOffset;

    /**
     * TabFragment容器高度
     */
    public final void computeViewPagerHeight() {
        // Cached for the scroll listener's pin threshold.
        toolbarHeight = toolbar.getHeight();
        collapseHeight = collapse.getHeight();
        Log.d("TopicBottomFragmentNew", "collapse.getHeight():" + collapse.getHeight());
        Log.d("TopicBottomFragmentNew", "toolBarPositionY:" + toolbarHeight);
        ViewGroup.LayoutParams layoutParams = viewPager.getLayoutParams();
        //计算动态容器高度,去除toolHeight和tabHeight
        layoutParams.height = SizeUtils.getPhoneHeightPixels(BaseApplication.getApp()) - toolbarHeight - tabLayout.getHeight() + 1 - linearJoinTopic.getHeight();
        viewPager.setLayoutParams(layoutParams);
    }

    /**
     * 适配器
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instances created in createTabFragments rather than new ones, so the
            // same two fragments serve the pager.
            return fragments.get(position);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }

    @Override
    public void initInjects() {
        // The presenter receives this fragment as its TopicDetailView, the interface through which
        // showTopicDetail is declared.
        mPresenter = new TopicDetailPresenter(this);
    }

    @OnClick({R2.id.iv_back, R2.id.linear_join_topic})
    public void onClick(View view) {

        int id = view.getId();
        // Back closes the sheet; the join row opens the release page when a value is stored under
        // attention_release_bean, otherwise the add page with this topic's id and name.
        if (id == ViewIds.iv_back) {
            dismiss();
        } else if (id == ViewIds.linear_join_topic) {
            String s = SPUtils.getInstance().getString("attention_release_bean");
            if (!TextUtils.isEmpty(s)) {
                ARouter.getInstance()
                        .build("/designer/attention/release")
                        .withInt("type", 1)
                        .navigation();
            } else {
                // topicName is set only by showTopicDetail, so before the detail has loaded null
                // is sent.
                ARouter.getInstance()
                        .build("/designer/attention/add")
                        .withInt("from", 1)
                        .withString("topicId", topicId)
                        .withString("topicName", topicName)
                        .navigation();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Posted so the content view is attached to the sheet container whose layout params carry
        // the behaviour; the casts assume a CoordinatorLayout parent with a BottomSheetBehavior
        // and throw otherwise.
        final View contentView = getView();
        contentView.post(new Runnable() {
            @Override
            public void run() {
                View parent = (View) contentView.getParent();
                CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
                BottomSheetBehavior<?> bottomSheetBehavior = (BottomSheetBehavior<?>) params.getBehavior();
                // 设置BottomSheetBehavior状态改变回调监听
                bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                    /**
                     * 当底部 Sheet 状态发生更改时调用。
                     * @param bottomSheet 描述变化的Bottom Sheet 视图。
                     * @param newState {@link BottomSheetBehavior} 描述新状态的常量之一。
                     */
                    @Override
                    public void onStateChanged(@NonNull View bottomSheet, int newState) {
                        Log.d("TopicBottomFragmentNew", "newState:" + newState);
                        if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                            scrollView.setNeedScroll(true);
                            ivBack.setVisibility(View.VISIBLE);

                            int[] location1 = new int[2];
                            tabLayout.getLocationOnScreen(location1);
                            // Records the tab strip's screen Y at full expansion; the scroll
                            // listener measures its pin threshold from it.
                            tabScreenY = location1[1];
                        } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) { //折叠状态
                            // Collapsed and hidden both disable nested scrolling and hide the
                            // close button.
                            scrollView.setNeedScroll(false);
                            ivBack.setVisibility(View.GONE);
                        } else if (newState == BottomSheetBehavior.STATE_HIDDEN) { //隐藏状态
                            scrollView.setNeedScroll(false);
                            ivBack.setVisibility(View.GONE);
                        }
                    }

                    /**
                     * 当 Bottom Sheet 的位置在拖动过程中发生更改时调用。
                     * @param bottomSheet 描述变化的Bottom Sheet 视图。
                     * @param slideOffset 范围为[-1,1]，除折叠状态为0外，展开为 1，隐藏为-1。
                     */
                    @Override
                    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                        Log.d("TopicBottomFragment", "slideOffset:" + slideOffset);
                    }
                });
                // A transparent container means only the fragment layout's own background is
                // drawn.
                parent.setBackgroundColor(Color.TRANSPARENT);
            }
        });
    }

    @Override
    public int show(@NonNull FragmentTransaction transaction, @Nullable String tag) {
        Log.d("TopicBottomFragment", "show:tag=" + tag);
        return super.show(transaction, tag);
    }

    @Override
    public void showTopicDetail(TopicDetailModel data) {
        // The name gets a leading # in both the header and the toolbar title, while topicName
        // keeps the plain name for the join navigation.
        tvTopicName.setText("#" + data.getTopicName());
        tvTitle.setText("#" + data.getTopicName());
        topicName = data.getTopicName();
        tvContent.setText(data.getTopicDesc());
        String dynamicNum;
        // A null count shows as 0; a non-null count is narrowed to int before formatting.
        if (data.getDynamicNum() != null) {
            dynamicNum = FormatUtils.formatCount(data.getDynamicNum().intValue()) + "条动态";
        } else {
            dynamicNum = "0条动态";
        }
        String sumBrowseNum;
        if (data.getSumBrowseNum() != null) {
            sumBrowseNum = FormatUtils.formatCount(data.getSumBrowseNum().intValue()) + "人浏览";
        } else {
            sumBrowseNum = "0人浏览";
        }
        tvDesignSeeNum.setText(dynamicNum + " " + sumBrowseNum);
        //图片
        if (!TextUtils.isEmpty(data.getTopicMasterImg())) {
            ImageLoaderUtils.loadUrlImage(mFragmentActivity, data.getTopicMasterImg(), ivHeader);
            ivHeader.setCenterImgShow(true);
        }
    }

    /**
     * Static accessors read or write fields of the given fragment; the scroll listener calls them
     * with TopicBottomFragment.this, and each set method returns the value it stored.
     */
    public static int getHeaderBaseOffset(TopicBottomFragment topicBottomFragment) {
        return topicBottomFragment.headerBaseOffset;
    }

    public static List getFragments(TopicBottomFragment topicBottomFragment) {
        return topicBottomFragment.fragments;
    }

    public static String[] getTabTitles(TopicBottomFragment topicBottomFragment) {
        return topicBottomFragment.tabTitles;
    }

    /**
     * This and each other FragmentActivity getter below return the same mFragmentActivity; the
     * separate names carry no different behaviour.
     */
    public static FragmentActivity getHostActivity(TopicBottomFragment topicBottomFragment) {
        return topicBottomFragment.mFragmentActivity;
    }

    public static int getTabScreenY(TopicBottomFragment topicBottomFragment) {
        return topicBottomFragment.tabScreenY;
    }

    public static int setTabScreenY(TopicBottomFragment topicBottomFragment, int tabScreenY) {
        topicBottomFragment.tabScreenY = tabScreenY;
        return tabScreenY;
    }

    public static int getCollapseHeight(TopicBottomFragment topicBottomFragment) {
        return topicBottomFragment.collapseHeight;
    }

    public static FragmentActivity getShowTabActivity(TopicBottomFragment topicBottomFragment) {
        return topicBottomFragment.mFragmentActivity;
    }

    public static FragmentActivity getShowTab1Activity(TopicBottomFragment topicBottomFragment) {
        return topicBottomFragment.mFragmentActivity;
    }

    public static FragmentActivity getHideTabActivity(TopicBottomFragment topicBottomFragment) {
        return topicBottomFragment.mFragmentActivity;
    }

    public static FragmentActivity getHideTab1Activity(TopicBottomFragment topicBottomFragment) {
        return topicBottomFragment.mFragmentActivity;
    }

    public static int getScrollOffset(TopicBottomFragment topicBottomFragment) {
        return topicBottomFragment.scrollOffset;
    }

    public static int setScrollOffset(TopicBottomFragment topicBottomFragment, int scrollOffset) {
        topicBottomFragment.scrollOffset = scrollOffset;
        return scrollOffset;
    }

    /**
     * Runs the same measurement as the post in init, and needs laid-out views to give real
     * heights.
     */
    public static void measureViewPagerHeight(TopicBottomFragment topicBottomFragment) {
        topicBottomFragment.computeViewPagerHeight();
    }

    public static FragmentActivity getAnchorActivity(TopicBottomFragment topicBottomFragment) {
        return topicBottomFragment.mFragmentActivity;
    }

}
