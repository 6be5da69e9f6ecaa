/*
 * Shows one topic: a collapsing header with title, description, counts and cover image, two tabbed
 * pages of the topic's posts, and a row for joining the topic. init takes topicId from the intent
 * extra, or from the launch URI's query when there is one. It then sets up the toolbar and the
 * two-page pager and asks the presenter for the detail, which returns through showTopicDetail.
 * That callback also records the view heights that the app bar offset listener compares against.
 * onStart and onStop report entry and exit, sharing enterTime to compute the visit duration.
 */
package com.zaldatia.lightchain.designer.view.topic;

import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.androidkun.xtablayout.XTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zaldatia.lightchain.base.report.ReportManager;
import com.zaldatia.lightchain.base.service.LoginService;
import com.zaldatia.lightchain.base.view.BaseActivityLC;
import com.zaldatia.lightchain.base.widget.CoverRoundImageView;
import com.zaldatia.lightchain.designer.model.TopicDetailModel;
import com.zaldatia.xlibrary.utils.SPUtils;
import com.zaldatia.xlibrary.utils.SizeUtils;

import com.bumptech.glide.Glide;
import app.dynamic.presenter.TopicDetailPresenter;
import app.attention.view.TopicDetailView;
import app.helper.FormatUtils;
import app.client.core.designer.ColorRes;
import app.client.core.designer.DrawableIds;
import app.res.LayoutIds;
import app.client.core.designer.R2;
import app.res.ResStyle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 话题详情
 */
@Route(path = "/designer/topic/detail")
public class TopicDetailActivity extends BaseActivityLC<TopicDetailPresenter> implements TopicDetailView {

    @BindView(R2.id.tab_layout)
    public XTabLayout tabLayout;
    @BindView(R2.id.view_pager)
    public ViewPager viewPager;
    @BindView(R2.id.tv_design_see_num)
    public TextView tvDesignSeeNum;
    @BindView(R2.id.tv_content)
    public TextView tvContent;
    @BindView(R2.id.toolbar_1)
    public Toolbar toolbar1;
    @BindView(R2.id.collsping_Toolbar)
    public CollapsingToolbarLayout collspingToolbar;
    @BindView(R2.id.coor_layout)
    public CoordinatorLayout coorLayout;
    @BindView(R2.id.appbar_layout)
    public AppBarLayout appbarLayout;
    @BindView(R2.id.iv_topic_bg)
    public CoverRoundImageView ivTopicBg;
    @BindView(R2.id.linear_join_topic)
    public LinearLayout linearJoinTopic;
    /**
     * Passed to both pages, the detail load, the join action and every report, so it must be set
     * in init before any of these run.
     */
    public String topicId;
    /**
     * Both stay zero until showTopicDetail measures the views. Their difference is the offset
     * treated as fully collapsed.
     */
    public int collapsingHeight, toolbarHeight;
    /**
     * Offset seen on the previous listener call. Comparing it with the current offset makes the
     * tab gravity change only when crossing into or out of the collapsed position.
     */
    public int lastOffset;

    /**
     * Indexes here must match tabTitles. The adapter takes its count from this list but its titles
     * from the array, so a third page without a third title would throw
     * ArrayIndexOutOfBoundsException.
     */
    public List<Fragment> fragments;
    public String[] tabTitles = new String[]{"推荐", "最新"};
    public MyPagerAdapter pagerAdapter;
    /**
     * Starts as an empty string, so a join click before the detail arrives sends an empty topic
     * name.
     */
    public String topicName = "";
    public long enterTime;


    /**
     * Builds two pages for the same topic that differ only in the second argument, 0 then 1, in
     * the same order as tabTitles. It reads topicId, so it must run after init has set it.
     */
    public final void initFragments() {
        fragments = new ArrayList<>();
        fragments.add(TopicAttentionFragment.newInstance(topicId, 0, true));
        fragments.add(TopicAttentionFragment.newInstance(topicId, 1, true));
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_topic_detail;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void init(Bundle savedInstanceState) {

        topicId = getIntent().getStringExtra("topicId");

        // If the activity was opened with a URI, its topicId query parameter replaces the extra;
        // when the URI lacks that parameter, getQueryParameter gives null.
        Uri data = this.getIntent().getData();
        if (data != null) {
            topicId = data.getQueryParameter("topicId");
        }

        initToolbar();
        // The fragments must exist before the adapter is attached, because getCount reads the
        // list. The tabs are linked only after the adapter is set, so they take their labels from
        // getPageTitle.
        initFragments();
        pagerAdapter = new MyPagerAdapter(this.getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        mPresenter.loadTopicDetail(topicId);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void initInjects() {
        mPresenter = new TopicDetailPresenter(this);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public final void initToolbar() {
        Resources res = this.getResources();
        // Looks up the platform's status bar height by resource name, so the toolbar can extend
        // beneath the status bar.
        int statusBarHeight = res.getDimensionPixelSize(res.getIdentifier("status_bar_height", "dimen", "android"));
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbar1.getLayoutParams();
        // For example, a 72px status bar and 48dp at 3x density (144px) give a 216px toolbar. The
        // 72px top padding then keeps its content below the status bar.
        layoutParams.height = statusBarHeight + SizeUtils.dp2px(this, 48);
        toolbar1.setLayoutParams(layoutParams);
        toolbar1.setPadding(0, statusBarHeight, 0, 0);
        this.setSupportActionBar(toolbar1);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            // The action bar's up arrow stays off; the back icon comes from setNavigationIcon in
            // the offset listener instead.
            actionBar.setDisplayHomeAsUpEnabled(false);
        }
        // The collapsed title is drawn in a transparent colour, so only the expanded title is
        // visible.
        collspingToolbar.setCollapsedTitleTextColor(getColor(ColorRes.xlibrary_transparent));
        collspingToolbar.setExpandedTitleColor(getColor(ColorRes.xlibrary_white));
        collspingToolbar.setCollapsedTitleTextAppearance(ResStyle.toolbar_close_title_text);
        collspingToolbar.setExpandedTitleTextAppearance(ResStyle.toolbar_expand_title_text);
        collspingToolbar.setCollapsedTitleGravity(Gravity.CENTER);
        // AppBarLayout reports 0 when fully expanded and more negative values as it collapses.
        // This listener repositions the tabs, swaps the back icon and fades the description and
        // counts.
        appbarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                Log.d("TopicDetailActivity", "verticalOffset:" + verticalOffset);
                Log.d("TopicDetailActivity", "SmartUtil.px2dp(verticalOffset):" + com.scwang.smart.refresh.layout.util.SmartUtil.px2dp(verticalOffset));
                // Example: a 216px toolbar and a 900px collapsing layout give topMax -684.
                // Arriving at exactly -684 from any other offset left-aligns the tabs, and leaving
                // -684 re-centres them.
                int topMax = (toolbarHeight - collapsingHeight);
                //滑到顶部
                if (lastOffset != topMax && verticalOffset == topMax) {
                    AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) tabLayout.getLayoutParams();
                    params.gravity = Gravity.START;
                    tabLayout.setLayoutParams(params);
                } else {
                    //从顶部开始滑动
                    if (lastOffset == topMax && verticalOffset != topMax) {
                        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) tabLayout.getLayoutParams();
                        params.gravity = Gravity.CENTER_HORIZONTAL;
                        tabLayout.setLayoutParams(params);
                    }
                }
                // Once the header has moved more than 330px up, the black back icon is used;
                // otherwise the white one.
                if (verticalOffset < -330) {
                    toolbar1.setNavigationIcon(DrawableIds.topic_back_black);
                } else {
                    toolbar1.setNavigationIcon(DrawableIds.topic_back_white);
                }
                // Linear fade: offset 0 gives 1.0, -259.5 gives 0.5 and -519 gives 0. Offsets
                // beyond -519 give values below zero.
                float alpha = (verticalOffset + 519f) / 519;
                tvContent.setAlpha(alpha);
                tvDesignSeeNum.setAlpha(alpha);
                // Must be saved last so the next call can detect crossings of topMax.
                lastOffset = verticalOffset;
            }

        });
        toolbar1.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Reads the outer activity's fragments and tabTitles directly, so both must be filled before
     * it is attached.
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
        public Fragment getItem(int i) {
            return fragments.get(i);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }

    @OnClick(R2.id.linear_join_topic)
    public void onClick() {
        // The topic id is passed to the login check. If the check returns false, the method stops
        // without navigating.
        Map<String, String> map = new HashMap<>();
        map.put("topicId", topicId);
        if (!LoginService.getInstance().login("61.10-2", map)) {
            return;
        }
        // A non-empty saved "attention_release_bean" preference sends the user to the release page
        // with type 1. Otherwise the add page opens with this topic's id and name.
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("attention_release_bean"))) {
            ARouter.getInstance().build("/designer/attention/release").withInt("type", 1).navigation();
        } else {
            ARouter.getInstance().build("/designer/attention/add").withInt("from", 1).withString("topicId", topicId).withString("topicName", topicName).navigation();
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // Stored so onStop can compute how long the screen was visible.
        enterTime = System.currentTimeMillis();
        Map<String, String> map = new HashMap<>();
        map.put("topicId", topicId);
        map.put("inTime", String.valueOf(enterTime));
        ReportManager.reportWithData("61.5", map);
    }

    @Override
    public void onStop() {
        super.onStop();
        Map<String, String> map = new HashMap<>();
        map.put("topicId", topicId);
        map.put("outTime", String.valueOf(System.currentTimeMillis()));
        // Subtracts the enterTime recorded in the latest onStart.
        map.put("duration", String.valueOf(System.currentTimeMillis() - enterTime));
        ReportManager.reportWithData("61.6", map);
    }

    @Override
    public void showTopicDetail(TopicDetailModel model) {
        // Kept for the join action, which forwards it to the add page.
        topicName = model.getTopicName();
        collspingToolbar.setTitle("#" + model.getTopicName());
        tvContent.setText(model.getTopicDesc());
        // A null count shows as 0. Otherwise the number is converted to int and formatted before
        // the unit text is appended.
        String designNumText = "0条动态";
        if (model.getDynamicNum() != null) {
            designNumText = FormatUtils.formatCount(model.getDynamicNum().intValue()) + "条动态";
        }
        String seeNumText = "0人浏览";
        if (model.getSumBrowseNum() != null) {
            seeNumText = FormatUtils.formatCount(model.getSumBrowseNum().intValue()) + "人浏览";
        }
        tvDesignSeeNum.setText(designNumText + " " + seeNumText);
        // The cover is loaded only for a non-empty URL; otherwise the image view is left as it
        // was.
        if (!TextUtils.isEmpty(model.getTopicMasterImg())) {
            Glide.with(this)
                    .load(model.getTopicMasterImg())
                    .placeholder(DrawableIds.default_pic_large)
                    .error(DrawableIds.default_pic_large)
                    .into(ivTopicBg);
            ivTopicBg.setCenterImgShow(true);
        }
        // The heights are read when the detail arrives, and the offset listener uses them from
        // then on.
        collapsingHeight = collspingToolbar.getHeight();
        toolbarHeight = toolbar1.getHeight();
        Log.d("TopicDetailActivity", "collspingToolbar.getHeight():" + collspingToolbar.getHeight());
        Log.d("TopicDetailActivity", "toolbar1.getHeight():" + toolbar1.getHeight());
    }
}
