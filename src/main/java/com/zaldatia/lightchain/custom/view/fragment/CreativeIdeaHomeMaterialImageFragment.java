package com.zaldatia.lightchain.custom.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaldatia.lightchain.base.report.ReportManager;
import com.zaldatia.lightchain.base.view.fragment.BaseFragmentLC;
import com.zaldatia.lightchain.base.widget.TabRecyclerView;
import com.zaldatia.lightchain.custom.R;
import com.zaldatia.lightchain.custom.model.creative.EleNavigationModel;
import com.zaldatia.lightchain.custom.model.creative.IdeasHomeElementModel;
import com.zaldatia.xlibrary.utils.MyItemDecoration;

import app.core.shared.custom.LayoutIds;
import app.custom.presenter.MaterialElementPresenter;
import app.custom.mvp.list.HomeElementView;
import app.core.shared.skeleton.SkeletonLayouts;

import java.util.ArrayList;
import java.util.List;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.ViewSkeletonScreen;

/**
 * Shows a tab strip over a ViewPager with one item page per navigation entry loaded for eleType. A
 * skeleton covers the content until the navigation arrives.
 */
public class CreativeIdeaHomeMaterialImageFragment extends BaseFragmentLC<MaterialElementPresenter> implements HomeElementView {

    @BindView(R.id.tabRecyclerView)
    public TabRecyclerView tabRecyclerView;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    @BindView(R.id.titletv)
    public TextView titleTv;
    @BindView(R.id.skeletonScreenLL)
    public LinearLayout skeletonScreenLL;

    public List<EleNavigationModel> navigationModels;

    public List<Fragment> fragments=new ArrayList<>();
    public ViewSkeletonScreen skeletonScreen;
    public String eleType;

    /**
     * This stays true until the first tab click and is never set back.
     */
    public boolean isInitialSelection = true;

    /**
     * init() reads both arguments as given. A missing value arrives there as null and is passed on
     * to the presenter and the item pages.
     */
    public static CreativeIdeaHomeMaterialImageFragment newInstance(String title,String eleType){
        CreativeIdeaHomeMaterialImageFragment fragment=new CreativeIdeaHomeMaterialImageFragment();
        Bundle bundle=new Bundle();
        bundle.putString("title",title);
        bundle.putString("eleType",eleType);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_creative_idea_home_material_image;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // The skeleton is hidden only in showNavigation, so it stays visible until the navigation
        // has loaded.
        skeletonScreen = Skeleton.bind(skeletonScreenLL)
                .load(SkeletonLayouts.skeleton_creative_idea_home_material_image)
                .color(0)
                .show();
        // getArguments() must be non-null here, so this fragment has to be created through
        // newInstance.
        titleTv.setText(getArguments().getString("title"));
        eleType=getArguments().getString("eleType");
        tabRecyclerView.addItemDecoration(new MyItemDecoration(getContext(),12,0,0,0,18,18));
        tabRecyclerView.tabAdapter.setOnItemClickListener(this::onTabItemClick);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the highlighted tab in step with swipes. Tab clicks move the pager the
                // other way, through onTabItemClick.
                tabRecyclerView.setIndex(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The result comes back through showNavigation.
        mPresenter.loadNavigation(eleType);
    }

    @Override
    public void initInjects() {
        mPresenter =new MaterialElementPresenter(this);
        isRegisterEventBus=true;
    }

    /**
     * position indexes both navigationModels and the pager pages, and showNavigation builds both
     * in the same order.
     */
    private void onTabItemClick(BaseQuickAdapter adapter, View view, int position) {
        viewPager.setCurrentItem(position);

        String navigationId = "";
        // If navigationModels is still null or position is out of range, the exception is only
        // printed and nothing is reported. The pager has already switched by then.
        try {
            navigationId = navigationModels.get(position).getNavigationId();

            // the first tab selection is not reported
            if (isInitialSelection) {
                isInitialSelection = false;
            } else {
                ReportManager.create("83.8")
                        .put("printClassifyId", navigationId)
                        .send();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.moreBtn)
    public void onClick(View view) {
        ReportManager.report("83.7");
        ARouter.getInstance().build("/custom/material/shop")
                .withInt("fromType",1)
                .withString("eleType",eleType)
                .navigation();
    }

    @Override
    public void showHomeElements(List<IdeasHomeElementModel> elementModels) {

    }

    @Override
    public void showNavigation(List<EleNavigationModel> navigationModels) {
        // Builds one item page per navigation entry, in list order. Each page receives its
        // navigationId and this fragment's eleType.
        this.navigationModels=navigationModels;
        List<String> list=new ArrayList<>();
        for (EleNavigationModel navigationModel:navigationModels){
            list.add(navigationModel.getNavigationName());
            CreativeIdeaHomeMaterialImageItemFragment itemFragment=new CreativeIdeaHomeMaterialImageItemFragment();
            Bundle bundle=new Bundle();
            bundle.putString("navigationId",navigationModel.getNavigationId());
            bundle.putString("eleType",eleType);
            itemFragment.setArguments(bundle);
            fragments.add(itemFragment);
        }
        tabRecyclerView.setList(list);
        // The offscreen limit equals the tab count, so once every page has been created they all
        // stay alive. With 5 tabs the limit is 5. ViewPager raises any value below 1 to 1,
        // including for an empty list.
        viewPager.setOffscreenPageLimit(navigationModels.size());
        // The child fragment manager is used because the pages are nested inside this fragment.
        viewPager.setAdapter(new MyPagerAdapter(getChildFragmentManager()));
        skeletonScreen.hide();
    }

    /**
     * getCount and getItem read fragments directly, so the list has to be filled before this
     * adapter is set.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter{

        public MyPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
}
