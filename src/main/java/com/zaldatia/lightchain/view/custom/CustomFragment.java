/*
 * Builds the customisation home page: a tab strip of clothing categories over a ViewPager, with
 * one CustomClothesSpuPageFragment per category, plus a link to the user's own customisations.
 * init asks MineCustomPresenter for the categories. getDataSuccess, the ICustom callback, receives
 * the list, prepends an "全部" entry with id -1, rebuilds the page list, and then calls
 * setTopTabLayout and setViewPager in that order. Tabs use an inflated custom view with an icon
 * and a title, and tabSelectedListener recolours that title as the selection changes. fragmentList
 * is shared with the pager adapter, which reads it on every getItem and getCount.
 */
package com.zaldatia.lightchain.view.custom;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.google.android.material.tabs.TabLayout;
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.model.MineCustomModel;
import com.zaldatia.lightchain.prestener.custom.MineCustomPresenter;
import com.zaldatia.lightchain.prestener.custom.joggle.ICustom;
import com.zaldatia.lightchain.utils.GlideUtils;
import com.zaldatia.xlibrary.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 定制
 */
public class CustomFragment extends BaseFragment<MineCustomPresenter> implements ICustom {
    @BindView(R.id.vpFragmentCustom)
    ViewPager vpFragmentCustom;
    @BindView(R.id.main_tabLayout)
    TabLayout mainTabLayout;
    @BindView(R.id.llMyCustom)
    LinearLayout llMyCustom;

    /**
     * Recreated on every getDataSuccess; its pages come from fragmentList directly rather than
     * from a copy.
     */
    private FragmentPagerAdapter adapter;
    private List<String> mTitles = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_custom;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Only starts the request; the tabs and pages stay empty until getDataSuccess receives the
        // category list.
        mPresenter.getCategoryList();
        llMyCustom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), MyCustomActivity.class));
            }
        });
    }

    @Override
    public void initInjects() {
        // init calls mPresenter, so the presenter must exist before init runs.
        mPresenter = new MineCustomPresenter(this);
    }

    private void setViewPager() {
        // Moves the pager to the tapped tab's index; this lines up because tab i and page i were
        // built from the same list entry.
        mainTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                vpFragmentCustom.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void getDataSuccess(List<MineCustomModel> bean) {
        // The added "全部" entry uses id -1, so its page fragment is created with -1 as its category
        // id; its icon value goes into categoryPath1, while real categories use categoryPath.
        MineCustomModel mineCustomModel = new MineCustomModel();
        mineCustomModel.setCategoryName("全部");
        mineCustomModel.setId(-1);
        //用于存放全部的图
        mineCustomModel.setCategoryPath1("2131230948");
        // Inserts into the caller's list, so the list passed in must accept add; after this, index
        // 0 holds the "全部" entry.
        bean.add(0, mineCustomModel);
        // Clearing first keeps a repeated delivery from stacking old titles and pages in front of
        // the new ones.
        mTitles.clear();
        fragmentList.clear();
        for (int i = 0; i < bean.size(); i++) {
            mTitles.add(bean.get(i).getCategoryName());
        }
        // With three categories from the server, bean now holds four entries and fragmentList gets
        // four pages, index 0 being the page created with id -1.
        for (int i = 0; i < bean.size(); i++) {
            fragmentList.add(CustomClothesSpuPageFragment.getInstance(bean.get(i).getId()));
        }
        setTopTabLayout(bean);
        setViewPager();
    }

    private void setTopTabLayout(List<MineCustomModel> bean) {
        adapter = null;
        adapter = new FragmentPagerAdapter(getChildFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }

        };
        // Links the tab strip to the pager before the adapter is set; the loop below attaches
        // custom views by index, so tab i shows bean entry i.
        mainTabLayout.setupWithViewPager(vpFragmentCustom);
        mainTabLayout.removeAllTabs();
        for (int i = 0; i < bean.size(); i++) {
            mainTabLayout.addTab(mainTabLayout.newTab());
        }
        vpFragmentCustom.setAdapter(adapter);
        for (int i = 0; i < bean.size(); i++) {
            TabLayout.Tab tabAt = mainTabLayout.getTabAt(i);
            // Only index 0 starts in the selected colour and reads categoryPath1, which holds the
            // value set on the inserted 全部 entry; the other tabs read categoryPath and start in
            // the unselected colour.
            if (i == 0) {
                tabAt.setCustomView(addTabIcon(bean.get(i).getCategoryName(), true, bean.get(i).getCategoryPath1()));
            } else {
                tabAt.setCustomView(addTabIcon(bean.get(i).getCategoryName(), false, bean.get(i).getCategoryPath()));
            }
        }
        // Keeps two pages on each side of the current one alive, so switching between nearby
        // categories does not recreate their fragments.
        vpFragmentCustom.setOffscreenPageLimit(2);
        mainTabLayout.addOnTabSelectedListener(tabSelectedListener);
    }


    /**
     * Returns a detached tab view. When the title is 全部, codeOrUrl is parsed with Integer.valueOf,
     * which throws NumberFormatException on a non-numeric value, and is loaded through
     * loadResourcePic; otherwise it is loaded as a network image path.
     */
    private View addTabIcon(String title, boolean select, String codeOrUrl) {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.custom_tablayout, null);
        TextView textView = inflate.findViewById(R.id.tvCustomTab);
        ImageView imgTab = inflate.findViewById(R.id.imgCustomTab);
        if (title.equals("全部")) {
            GlideUtils.loadResourcePic(getContext(), Integer.valueOf(codeOrUrl), imgTab);
        } else {
            GlideUtils.loadNetPic(getContext(), codeOrUrl, imgTab);
        }
        if (select) {
            textView.setTextColor(getResources().getColor(R.color.t404040));
        } else {
            textView.setTextColor(getResources().getColor(R.color.t919699));
        }
        textView.setText(title);
        return inflate;
    }

    /**
     * Handles only the title colour: the newly selected tab turns t404040 and the tab leaving
     * selection turns t919699, matching the starting colours from addTabIcon. It relies on every
     * tab carrying the custom view set in setTopTabLayout, since it looks up tvCustomTab inside
     * it.
     */
    TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            View customView = tab.getCustomView();
            TextView tvCustomTab = customView.findViewById(R.id.tvCustomTab);
            tvCustomTab.setTextColor(getResources().getColor(R.color.t404040));
        }


        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            View customView = tab.getCustomView();
            TextView tvCustomTab = customView.findViewById(R.id.tvCustomTab);
            tvCustomTab.setTextColor(getResources().getColor(R.color.t919699));

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

}
