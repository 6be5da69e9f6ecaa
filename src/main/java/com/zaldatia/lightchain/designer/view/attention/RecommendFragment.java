/*
 * Shows a horizontal strip of recommended topics above a tab bar and pager of classify lists,
 * filled by a HomePresenter that calls back showClassifies, showHomeTopics and onClassifyEmpty.
 * init wires the adapters and listeners, shows placeholder skeletons and asks for the classify
 * list. Each classify returned becomes one tab plus one child list fragment resolved by route. Tab
 * taps and page swipes are kept in step through currentTabIndex, which also drives timed enter and
 * leave reports for every tab except the first. Lifecycle callbacks, bus events and visibility
 * hints open and close those reports, and visibleStartTime is the shared start of each interval.
 */
package com.zaldatia.lightchain.designer.view.attention;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.androidkun.xtablayout.XTabLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatia.lightchain.base.model.BusEvent;
import com.zaldatia.lightchain.base.model.MessageEvent;
import com.zaldatia.lightchain.base.report.ReportManager;
import com.zaldatia.lightchain.base.view.fragment.BaseFragmentLC;
import com.zaldatia.lightchain.designer.R2;
import com.zaldatia.lightchain.designer.model.HomeClassifyModel;
import com.zaldatia.lightchain.designer.model.HomeTopicModel;
import com.zaldatia.lightchain.designer.view.adapter.HomeTopicAdapter;
import com.zaldatia.xlibrary.utils.MyItemDecoration;
import com.zaldatia.xlibrary.utils.SkeletonUtils;

import lib.base.utils.DensityUtils;
import app.res.ViewIds;
import app.res.LayoutIds;
import app.dynamic.presenter.HomePresenter;
import app.attention.view.HomeClassifyView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/designer/dynamic/home")
public class RecommendFragment extends BaseFragmentLC<HomePresenter> implements HomeClassifyView {

    @BindView(R2.id.rvTopic)
    public RecyclerView rvTopic;
    @BindView(R2.id.imgTopicMore)
    public ImageView imgTopicMore;
    @BindView(R2.id.imgTopicMoreTool)
    public ImageView imgTopicMoreTool;
    @BindView(R2.id.tabLayout)
    public XTabLayout tabLayout;
    @BindView(R2.id.tabLayoutSkeleton)
    public View tabLayoutSkeleton;
    @BindView(R2.id.viewPager)
    public ViewPager viewPager;

    @BindView(R2.id.loadErrorRootNSL)
    public NestedScrollView loadErrorRootNSL;
    /**
     * Holds the real topic data; it replaces skeletonAdapter in rvTopic once showHomeTopics runs.
     */
    public HomeTopicAdapter topicAdapter;
    public int pageNo = 1;
    public int pageSize = 10;
    /**
     * One child fragment per classify, in tab order; MyPagerAdapter reads its size and items
     * directly, so it must be fully rebuilt before a new adapter is set on the pager.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();
    public MyPagerAdapter pagerAdapter;
    @Keep
    private String classifyId = "";
    public BaseQuickAdapter<Object, BaseViewHolder> skeletonAdapter;
    public List<HomeClassifyModel> classifies;
    /**
     * Index of the page last selected; onPageSelected compares it with the new position to decide
     * whether a leave report is due first.
     */
    public int currentTabIndex = 0;
    /**
     * Written by an enter report and subtracted by a leave report, so a duration only makes sense
     * after a matching enter call.
     */
    public long visibleStartTime;

    @Override
    public void onBusEvent(String method, Bundle args) {
        super.onBusEvent(method, args);
        // Turns the host screen's hidden state into a leave or enter report for the current tab,
        // but only while userVisible is true.
        if ("onMainHomeFragmentHiddenChanged".equals(method)) {
            if (userVisible) {
                if (!args.getBoolean("hidden")) {
                    reportVisibility(true, currentTabIndex);
                } else {
                    reportVisibility(false, currentTabIndex);
                }
            }
        }
    }

    @Override
    public void showClassifies(List<HomeClassifyModel> classifies) {
        this.loadErrorRootNSL.setVisibility(View.GONE);
        // Keeps every classify page alive offscreen, so swiping back never recreates a list
        // fragment; with 5 classifies the limit is 5.
        viewPager.setOffscreenPageLimit(classifies.size());
        hideLoading();
        this.classifies = classifies;
        tabLayoutSkeleton.setVisibility(View.GONE);
        // Tabs and fragments are cleared first so that a reload replaces them instead of appending
        // duplicates.
        tabLayout.removeAllTabs();
        fragments.clear();
        for (int i = 0; i < this.classifies.size(); i++) {
            XTabLayout.Tab tab = tabLayout.newTab().setCustomView(LayoutIds.layout_xtab2);
            final View tabView = tab.getCustomView();
            final CheckBox text = tabView.findViewById(ViewIds.tabText);
            text.setText(this.classifies.get(i).getClassifyName());
            // Only the first tab gets an 18dp left inset; every tab gets 10dp on the right.
            if (i == 0) {
                tab.getCustomView().setPadding(DensityUtils.dp2px(18), 0, DensityUtils.dp2px(10), 0);
            } else {
                tab.getCustomView().setPadding(0, 0, DensityUtils.dp2px(10), 0);
            }
            tabLayout.addTab(tab);
            // Each page is a list fragment found through the router, given the classify's id and
            // name as arguments.
            Fragment fragment = (Fragment) ARouter.getInstance().build("/designer/dynamic/list")
                    .withString("type", "recommend")
                    .withString("classifyId", this.classifies.get(i).getClassifyId())
                    .withString("classifyName", this.classifies.get(i).getClassifyName())
                    .navigation();
            fragments.add(fragment);
        }
        // A fresh adapter each call, so the pager picks up the rebuilt fragments list.
        pagerAdapter = new MyPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);

        currentTabIndex = 0;
        // Selection is made only with two or more classifies; with zero or one, currentTabIndex
        // just stays 0.
        if (!(this.classifies == null || this.classifies.size() <= 1)) {
            tabLayout.getTabAt(0).select();
            currentTabIndex = 0;
        }
    }

    /**
     * Reports entering or leaving the classify tab at the given position; the first tab is not reported.
     */
    public void reportVisibility(boolean inOr, int position) {
        // The first tab never reports, so opening and closing it sends nothing; a null classifies
        // means the list has not loaded yet.
        if (position == 0) {
            return;
        }
        if (classifies == null) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        // Assumes position is a valid index into classifies.
        map.put("classifyId", classifies.get(position).getClassifyId());
        long time = System.currentTimeMillis();
        if (inOr) {
            // Stores the entry time for the later leave report; entering at 1000 ms and leaving at
            // 4500 ms gives a duration of "3500".
            visibleStartTime = time;
            map.put("inTime", String.valueOf(time));
            ReportManager.reportWithData("5.31", map);
        } else {
            map.put("outTime", String.valueOf(time));
            map.put("duration", time - visibleStartTime + "");
            ReportManager.reportWithData("5.32", map);
        }
    }

    public final void showSkeleton() {
        // Three placeholder rows of the skeleton layout stand in until showHomeTopics swaps in
        // topicAdapter.
        skeletonAdapter = SkeletonUtils.getAdapter(LayoutIds.item_tpoic_skeleton, 3);
        rvTopic.setAdapter(skeletonAdapter);
        imgTopicMore.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the space this icon takes in the layout.
        imgTopicMoreTool.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onClassifyEmpty() {
        // With no classifies, loading and the tab skeleton are hidden and the error view is shown;
        // its reload button leads to onClick.
        hideLoading();
        tabLayoutSkeleton.setVisibility(View.GONE);
        this.loadErrorRootNSL.setVisibility(View.VISIBLE);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_classify_recommend;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        rvTopic.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        rvTopic.addItemDecoration(new MyItemDecoration(getContext(), 0, 0, 0, 0, 12, 0));
        topicAdapter = new HomeTopicAdapter(getContext());
        topicAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Opens the topic's detail route and sends a report carrying the same topic id.
                HomeTopicModel topic = topicAdapter.getItem(position);
                ARouter.getInstance()
                        .build("/designer/topic/detail")
                        .withString("topicId", topic.getTopicId())
                        .navigation();
                ReportManager.create("5.1")
                        .add("topicId", topic.getTopicId()).submit();
            }
        });
        showSkeleton();
        tabLayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Handles the tab-to-pager direction; the page listener below handles swipes, so
                // either input updates both widgets.
                viewPager.setCurrentItem(tab.getPosition());
                final View tabView = tab.getCustomView();
                final CheckBox text = tabView.findViewById(ViewIds.tabText);
                // The checked state of the tab's CheckBox marks the selected tab; onTabUnselected
                // clears it.
                text.setChecked(true);
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
                final View tabView = tab.getCustomView();
                final CheckBox text = tabView.findViewById(ViewIds.tabText);
                text.setChecked(false);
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
                tabLayout.setScrollPosition(position, 0, true);
                // An exception from selecting the tab is printed and ignored, so the reporting
                // steps below still run.
                try {
                    tabLayout.getTabAt(position).select();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Close the report of the tab being left before tracking the new one
                if (position != currentTabIndex && currentTabIndex >= 1) {
                    if (userVisible) {
                        reportVisibility(false, currentTabIndex);
                    }
                }

                currentTabIndex = position;

                // Going from tab 2 to tab 3 closes tab 2's report, opens tab 3's and posts tab 3's
                // classify id on the bus; going back to tab 0 only closes the previous report.
                if (position >= 1) {
                    if (userVisible) {
                        reportVisibility(true, position);
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("classifyId", classifies.get(position).getClassifyId());
                    BusEvent.post("RecommendClassifyChanged", bundle);
                }

                if (position == 0) {
                    classifyId = "-1";
                } else {
                    classifyId = classifies.get(position).getClassifyId();
                }
                if (userVisible) {

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // First classify request; its result arrives in showClassifies or onClassifyEmpty.
        reloadData();
    }

    @Override
    public void initInjects() {
        // Flags this fragment for event bus registration so refreshHomeTopic can receive messages,
        // and creates the presenter used by reloadData, onResume and onClick.
        isRegisterEventBus = true;
        mPresenter = new HomePresenter(this);
    }

    @OnClick({
            R2.id.imgTopicMore,
            R2.id.reloadBtn,
    })
    public void onClick(View v) {
        if (ViewIds.imgTopicMore == v.getId()) {
            ARouter.getInstance().build("/designer/topic/square").navigation();
            ReportManager.create("5.2").submit();
        } else if (v.getId() == ViewIds.reloadBtn) {
            // Requests the classify list again and shows loading until showClassifies or
            // onClassifyEmpty hides it.
            mPresenter.loadClassifyList();
            showLoading();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mPresenter != null) {
            // Topics are requested on every resume, not only on first load.
            mPresenter.loadTopicRecommend();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Paired with onStop, so each start or stop of the fragment opens or closes the current
        // tab's report.
        if (userVisible) {
            reportVisibility(true, currentTabIndex);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (userVisible) {
            reportVisibility(false, currentTabIndex);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshHomeTopic(MessageEvent event) {
        // Only a String payload equal to "refreshHomeTopic" reloads topics; every other message is
        // ignored.
        if (event.getData() instanceof String && TextUtils.equals((CharSequence) event.getData(), "refreshHomeTopic")) {
            mPresenter.loadTopicRecommend();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Unlike the lifecycle callbacks, this reports regardless of userVisible. It then
        // broadcasts the new state on the bus.
        reportVisibility(isVisibleToUser, currentTabIndex);
        BusEvent.of("RecommendFragmentState")
                .with("isVisibleToUser", isVisibleToUser)
                .post();
    }

    @Override
    public void reloadData() {
        // The presenter is created in initInjects, so it is null until that has run.
        if (mPresenter != null) {
            mPresenter.loadClassifyList();
        }
    }

    @Override
    public void showHomeTopics(List<HomeTopicModel> homeTopics) {
        // Replaces the skeleton adapter with the real one before handing it the list.
        rvTopic.setAdapter(topicAdapter);
        topicAdapter.setList(homeTopics);
    }

    /**
     * Serves the shared fragments list by position and takes each page title from its tab's text.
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
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabLayout.getTabAt(position).getText();
        }
    }
}
