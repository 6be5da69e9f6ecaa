/*
 * Builds the creative-idea home screen: a collapsing app bar with a wrap-around ViewPager2
 * carousel, a scroll view whose body is a column of child fragments, and pull-to-refresh.
 * IdeaHomePresenter is created in initInjects and first asked for data at the end of init. It
 * calls back through showFragmentsAt for the carousel, showFragments for the body and showTitles
 * for the texts. Video ad fragments in the body are tracked in adLayouts so that scrolling can
 * pause them, and hiding the screen pauses them through the "CreativeIdeaHomeADFragment" bus key.
 * The app-bar listener swaps the expanded title for the collapsed toolbar and toggles
 * CustomAppBarLayout's consume flag.
 */
package com.zaldatia.lightchain.custom.view.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaldatia.lightchain.base.model.BusEvent;
import com.zaldatia.lightchain.base.model.StartAD;
import com.zaldatia.lightchain.base.report.ReportManager;
import com.zaldatia.lightchain.base.view.fragment.BaseFragmentLC;
import com.zaldatia.lightchain.base.widget.ObservableScrollView;
import com.zaldatia.lightchain.custom.R;
import com.zaldatia.lightchain.custom.R2;
import app.custom.presenter.IdeaHomePresenter;
import app.custom.mvp.list.FragmentTabView;
import com.zaldatia.lightchain.custom.utils.HomeBehavior;
import com.zaldatia.lightchain.custom.view.adapter.CreativeIdeaHomeAdapter;
import com.zaldatia.lightchain.custom.view.adapter.CreativeIdeaHomeTopAdapter;
import com.zaldatia.lightchain.custom.widget.CRefreshHeader;
import com.zaldatia.lightchain.custom.widget.CustomAppBarLayout;
import com.zaldatia.lightchain.custom.widget.viewPager.CreativeIdeaHomeTopPageTransformer;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.util.SmartUtil;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class CreativeIdeaHomeFragment extends BaseFragmentLC<IdeaHomePresenter> implements FragmentTabView {

    @BindView(3637)
    public CoordinatorLayout coordinator;

    @BindView(R2.id.custom_sercie_title)
    public TextView customSercieTitle;

    @BindView(R2.id.toolbar)
    public Toolbar toolbar;

    @BindView(R2.id.start_button)
    public Button startButton;

    @BindView(R2.id.app_bar)
    public CustomAppBarLayout mAppBarLayout;

    @BindView(4613)
    public CollapsingToolbarLayout collapsingToolbarLayout;

    @BindView(R2.id.viewBg)
    public View viewBg;

    @BindView(R2.id.scrollView)
    public ObservableScrollView scrollView;

    /**
     * Containers whose fragment is a type-2 CreativeIdeaHomeADFragment; rebuilt on each
     * showFragments call and checked on every scroll change.
     */
    public List<FrameLayout> adLayouts = new ArrayList<>();

    @BindView(R2.id.dataLL)
    public LinearLayout dataLL;

    @BindView(3692)
    public SmartRefreshLayout refreshLayout;

    @BindView(3691)
    public RecyclerView mDataRV;

    @BindView(R2.id.skeletionLL)
    public LinearLayout skeletionLL;

    public ViewSkeletonScreen skeletonScreen;

    @BindView(R2.id.toolbar_title_ll)
    public LinearLayout toolbarTitle;

    @BindView(3652)
    public ViewPager2 mViewPager2;

    public CreativeIdeaHomeTopAdapter topAdapter;

    /**
     * Body fragments added last time; showFragments removes each from the child manager before
     * installing a new list.
     */
    public List<Fragment> fragments;

    @Override
    public void showFragments(List<Fragment> fragments) {
        try {
            // Old fragments are removed even while the screen is hidden, but the new list is only
            // installed when visible, so a hidden call leaves the old containers with no fragments
            // until the next call.
            if (this.fragments != null) {
                for (Fragment fragment : this.fragments) {
                    if (getChildFragmentManager().findFragmentById(fragment.getId()) != null)
                        getChildFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
                }
                this.fragments.clear();
            }
            if (isHidden())
                return;
            this.fragments = fragments;
            adLayouts.clear();
            dataLL.removeAllViews();
            // Each fragment gets its own FrameLayout with a fresh view id and the tag "tag" + i.
            // The same string is the fragment tag in the add below, which lets the scroll listener
            // find a fragment from its container.
            for (int i = 0; i < fragments.size(); i++) {
                FrameLayout layout = new FrameLayout(getContext());
                layout.setTag("tag" + i);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                layout.setLayoutParams(params);
                int id = View.generateViewId();
                layout.setId(id);
                dataLL.addView(layout);
                // Reads the same "startAD" argument the ad fragment injects. Missing arguments
                // throw and are caught here, and the loop goes on.
                try {
                    if (fragments.get(i) instanceof CreativeIdeaHomeADFragment &&
                            ((StartAD) ((CreativeIdeaHomeADFragment) fragments.get(i)).getArguments().getSerializable("startAD")).getAdType() == 2) {
                        adLayouts.add(layout);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // A fragment is added only if its container is attached and still empty.
                // commitAllowingStateLoss lets this run after state is saved, and each add goes
                // onto the back stack.
                if (dataLL.findViewById(id) != null && getChildFragmentManager().findFragmentById(id) == null) {
                    getChildFragmentManager().beginTransaction().
                            add(id, fragments.get(i), "tag" + i).
                            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).
                            addToBackStack(null).commitAllowingStateLoss();
                }
            }
        } catch (Exception e) {
            // A failure here ends the loop early; containers and fragments already added stay in
            // place.
            e.printStackTrace();
        }
    }

    /**
     * Throws if the toolbar has no view with viewId. INVISIBLE rather than GONE keeps the toolbar
     * layout from shifting.
     */
    public final void hideToolbarView(int viewId) {
        View view = toolbar.findViewById(viewId);
        view.setVisibility(View.INVISIBLE);
    }

    public final void showToolbarView(int viewId) {
        View view = toolbar.findViewById(viewId);
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public void showFragmentsAt(List<Fragment> fragments, int startPosition) {
        // Each call builds a new adapter and replaces the previous one.
        topAdapter = new CreativeIdeaHomeTopAdapter(getActivity());
        topAdapter.addFragments(fragments);
        mViewPager2.setAdapter(topAdapter);
        // Opening on startPosition + 1 matches the wrap-around below, where item 0 is only passed
        // through. With startPosition 0 and 5 items the pager opens on item 1; with startPosition
        // 4 it stays on its default item.
        if (startPosition + 1 < fragments.size()) {
            mViewPager2.setCurrentItem(startPosition + 1, false);
        }

        // 隐藏骨架屏
        skeletonScreen.hide();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_creative_idea_home;
    }

    /**
     * 创意中心的数据展示
     */
    @Override
    @RequiresApi(api = 23)
    public void init(Bundle savedInstanceState) {
        // 加载进度
        skeletonScreen = Skeleton.bind(skeletionLL)
                .load(R.layout.skeleton_createtive_idea_home)
                .color(0)
                .show();


        // 自适应刘海屏：修改头部高度
        setHeadStatusHeight(R.id.topCL);
        setHeadStatusHeight(R.id.toolbar);
        setHeadStatusHeight(R.id.toolbar_title_ll);

        refreshLayout.setRefreshHeader(new CRefreshHeader(getContext()));

        scrollView.setOnScrollStatusListener(new ObservableScrollView.OnScrollStatusListener() {
            @Override
            public void onScrollPositionChanged(int l, int t, int oldl, int oldt) {
                // Runs on every position change. Each tracked container that getLocalVisibleRect
                // reports as off screen has its fragment, found through the container's tag,
                // paused directly. Visible ones are not resumed here.
                for (FrameLayout layout : adLayouts) {
                    Rect rect = new Rect();
                    scrollView.getHitRect(rect);

                    if (!layout.getLocalVisibleRect(rect)) {
                        if (getChildFragmentManager().findFragmentByTag(layout.getTag().toString()) != null)
                            getChildFragmentManager().findFragmentByTag(layout.getTag().toString()).onPause();
                    }
                }
            }

            @Override
            public void onScrollIdle() {
                // Posts BusEvent 2002 when scrolling stops and 2001 while scrolling; the app-bar
                // listener also posts 2001 near collapse.
                EventBus.getDefault().post(new BusEvent(2002));
            }

            @Override
            public void onScrolling() {
                EventBus.getDefault().post(new BusEvent(2001));
            }
        });

        //初始化数据列表
        mDataRV.setLayoutManager(new LinearLayoutManager(getContext()));
        toolbar.findViewById(R.id.toolbar_start_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReportManager.report("83.5");
                ARouter.getInstance().build("/custom/spu/list").navigation();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh header tagged 1 only ends the refresh and expands the app bar. Any
                // other or missing tag asks the presenter to reload the layout and closes the
                // indicator after 1000 ms.
                if (refreshLayout.getRefreshHeader().getView().getTag() != null && (int) refreshLayout.getRefreshHeader().getView().getTag() == 1) {
                    refreshLayout.finishRefresh();
                    mAppBarLayout.setExpanded(true);
                } else {
                    refreshLayout.finishRefresh(1000);
                    mPresenter.loadLayout();
                }
            }
        });
        // Only pull-down refresh is used; loading more is turned off.
        refreshLayout.setEnableLoadMore(false);

        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {

            public boolean toolbarShown = false;
            // Set from the first callback and reused afterward; -1 marks it as not yet read.
            public int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                // The background is cleared on each callback and set again only at full collapse.
                viewBg.setBackground(null);
                // verticalOffset runs from 0 (expanded) to -scrollRange (collapsed), so the sum is
                // the distance left to collapse. For example, range 300 and offset -290 leave 10.
                // The toolbar shows once this drops below SmartUtil.dp2px(20.0F).
                if (scrollRange + verticalOffset < SmartUtil.dp2px(20.0F)) {
                    toolbarShown = true;
                    showToolbarView(R.id.toolbar_constraint);
                    toolbarTitle.setVisibility(View.INVISIBLE);
                    EventBus.getDefault().post(new BusEvent(2001));
                    // Only at exactly 0 remaining, the fully collapsed state, does the background
                    // image return.
                    if (scrollRange + verticalOffset == 0)
                        viewBg.setBackgroundResource(R.drawable.home_top_bg);
                } else if (toolbarShown) {
                    toolbarShown = false;
                    hideToolbarView(R.id.toolbar_constraint);
                    toolbarTitle.setVisibility(View.VISIBLE);
                }
                // Consume is turned off only when fully collapsed, e.g. range 300 and offset -300;
                // any other offset turns it on.
                if (scrollRange + verticalOffset == 0) {
                    mAppBarLayout.setConsumeEnable(false);
                } else {
                    mAppBarLayout.setConsumeEnable(true);
                }
            }
        });

        toolbar.findViewById(R.id.toolbar_custom_service_white_arrow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nested scrolling is turned back on for the refresh layout and list before the
                // app bar expands and the body scrolls to the top.
                refreshLayout.setNestedScrollingEnabled(true);
                mDataRV.setNestedScrollingEnabled(true);
                mAppBarLayout.setExpanded(true);
                scrollView.scrollTo(0, 0);
            }
        });

        // Keeps two pages on each side of the current one attached.
        mViewPager2.setOffscreenPageLimit(2);
        mViewPager2.setPageTransformer(new CreativeIdeaHomeTopPageTransformer());
        mViewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Wrap-around: settling on item 0 jumps without animation to count - 2, and
                // settling on the last item jumps to 1. With 5 items, landing on 0 moves to 3 and
                // landing on 4 moves to 1, so the end items are never rested on.
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    if (mViewPager2 != null) {
                        if (mViewPager2.getCurrentItem() == 0) {
                            mViewPager2.setCurrentItem(topAdapter.getItemCount() - 2, false);
                        } else if (mViewPager2.getCurrentItem() == topAdapter.getItemCount() - 1) {
                            mViewPager2.setCurrentItem(1, false);
                        }
                    }
                }
                // Reports once for each time the pager settles, including settles that trigger a
                // jump.
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    ReportManager.report("83.1");
                }
                super.onPageScrollStateChanged(state);
            }
        });
        fragmentAdapter = new CreativeIdeaHomeAdapter(getChildFragmentManager());
        mDataRV.setAdapter(fragmentAdapter);
        // Data is requested only after the adapter, listeners and skeleton above are set, because
        // showFragmentsAt uses skeletonScreen and mViewPager2.
        mPresenter.loadHomeData();

        CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) refreshLayout.getLayoutParams();
        // Replaces the refresh layout's coordinator behavior with HomeBehavior.
        lp.setBehavior(new HomeBehavior());
    }

    public CreativeIdeaHomeAdapter fragmentAdapter;

    @Override
    public void initInjects() {
        // Only creates the presenter; unlike the ad fragment, super.initInjects is not called.
        mPresenter = new IdeaHomePresenter(this);
    }

    @OnClick({R2.id.start_button, R2.id.searchTV})
    public void onClick(View view) {
        // Both ids share this handler; start_button opens the same list route as the toolbar start
        // button.
        if (view.getId() == R.id.start_button) {
            ARouter.getInstance().build("/custom/spu/list").navigation();
        } else if (view.getId() == R.id.searchTV) {
            ARouter.getInstance().build("/home/search").navigation();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reports "83.0" when the view is created; onHiddenChanged reports it again each time the
        // screen is shown.
        ReportManager.report("83.0");
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * 隐藏时通知广告页暂停视频
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden)
            ReportManager.report("83.0");
        else {
            // Posted with no bundle, which every ad fragment that receives the key treats as a
            // pause, including the one that started playback.
            BusEvent.of("CreativeIdeaHomeADFragment").post();
        }
    }

    @Override
    public void showTitles(String customTitle, String startBtn) {
        // Each text goes to two places: the collapsed toolbar's views and the expanded header's
        // title and button.
        TextView tvCustomTitle = toolbar.findViewById(R.id.toolbar_custom_service_title);
        tvCustomTitle.setText(customTitle);
        CheckBox tvStart = toolbar.findViewById(R.id.toolbar_start_button);
        tvStart.setText(startBtn);
        customSercieTitle.setText(customTitle);
        startButton.setText(startBtn);
    }
}
