/*
 * Store screen that lists elements for one play-way code under tabs and offers a search mode. init
 * sets the toolbar title from playWayCode and asks ElementPresenter for navigation entries. The
 * presenter answers through showNavigationElements, which fills the tab strip and a ViewPager with
 * one CustomBottomElementListFragment per entry; listeners keep the tab and the page in step.
 * Focusing the search box swaps the tabs and pager for a search container, the search key loads a
 * result fragment into it, and the clear icon swaps back. An onElementAdded event closes the
 * screen.
 */
package com.zaldatia.lightchain.custom.view;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaldatia.lightchain.base.model.PageModel;
import com.zaldatia.lightchain.base.report.ReportManager;
import com.zaldatia.lightchain.base.view.BaseActivityLC;
import com.zaldatia.lightchain.base.widget.TabRecyclerView;
import com.zaldatia.lightchain.custom.model.PlayWayCode;
import com.zaldatia.lightchain.custom.model.creative.EleNavigationModel;
import com.zaldatia.lightchain.custom.model.creative.ElementModel;
import com.zaldatia.lightchain.custom.view.fragment.CustomBottomElementListFragment;
import com.zaldatia.xlibrary.utils.MyItemDecoration;
import com.zaldatia.xlibrary.widget.Toolbar;

import app.res.drawable.LayoutIds;
import app.res.drawable.ViewIdResources;
import app.custom.mvp.list.ElementPageView;
import app.custom.presenter.ElementPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 创作-商品商店界面
 */

@Route(path = "/custom/material/shop")
public class MaterialShopActivity extends BaseActivityLC<ElementPresenter> implements ElementPageView {

    @BindView(ViewIdResources.toolbar)
    public Toolbar toolbar;
    @BindView(ViewIdResources.tabRecyclerView)
    public TabRecyclerView tabRecyclerView;
    @BindView(ViewIdResources.material_et)
    public EditText mMaterialEt;
    @BindView(ViewIdResources.view_pager)
    public ViewPager viewPager;
    @BindView(ViewIdResources.search_fl)
    public FrameLayout mSearchFl;
    @BindView(ViewIdResources.delete_iv)
    public ImageView delImageView;


    /**
     * The base handling runs first, for every event; only onElementAdded also finishes this
     * screen.
     */
    @Override
    public void handleEvent(String what, Bundle arg) {
        super.handleEvent(what, arg);
        if ("onElementAdded".equals(what)) {
            finish();
        }
    }

    /**
     * A tab click moves the pager; the pager listener set in init then calls setIndex, so clicks
     * and swipes both update the tab highlight.
     */
    private void onTabItemClicked(BaseQuickAdapter adapter, View view, int position) {
        viewPager.setCurrentItem(position);
    }

    @Autowired
    public int fromType = 0;
    /**
     * {@link PlayWayCode} 玩法代码
     */
    @Autowired
    public String playWayCode = "";
    /**
     * 模块ID
     */
    @Autowired
    public String czblockId = "";

    /**
     * Compares playWayCode with the codes of the PRINTS, EMBROIDERY and MATERIAL entries and sets
     * the matching store title; any other value, including the empty default, leaves the title
     * unchanged.
     */
    public final void updateTitle() {
        if (PlayWayCode.Companion.getPRINTS().getPlayWayCode().equals(playWayCode)) {
            toolbar.setTitle("印花商店");
        } else if (PlayWayCode.Companion.getEMBROIDERY().getPlayWayCode().equals(playWayCode)) {
            toolbar.setTitle("刺绣商店");
        } else if (PlayWayCode.Companion.getMATERIAL().getPlayWayCode().equals(playWayCode)) {
            toolbar.setTitle("辅料商店");
        }
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_material_shop;
    }

    @Override
    public void init(Bundle savedInstanceState) {

        updateTitle();

        // The tabs and pages appear only after the presenter calls back into
        // showNavigationElements.
        mPresenter.loadNavigation(playWayCode);
        mMaterialEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search IME action is consumed; returning false for other actions leaves
                // their default handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String content = mMaterialEt.getText().toString().trim();
                    Bundle bundle = new Bundle();
                    // These arguments mirror a tab page's arguments, but navigationId is fixed to
                    // "1", and the trimmed query is added as eleName together with the
                    // isSearchResult flag.
                    bundle.putString("selectType", "2");
                    bundle.putString("playWayCode", playWayCode);
                    bundle.putString("czblockId", czblockId);
                    bundle.putString("navigationId", "1");
                    bundle.putInt("fromType", fromType);
                    bundle.putString("eleName", content);
                    bundle.putBoolean("isSearchResult", true);//是否是搜索结果
                    Fragment fragmentNormal =
                            new CustomBottomElementListFragment();
                    fragmentNormal.setArguments(bundle);
                    // replace removes any earlier result fragment in search_fl, so repeated
                    // searches do not stack results.
                    getSupportFragmentManager().beginTransaction()
                            .replace(ViewIdResources.search_fl, fragmentNormal)
                            .commit();


                    // Every submitted search is reported with its trimmed text, even when that
                    // text is empty.
                    Map<String, String> map = new HashMap<>();
                    map.put("searchContent", content);
                    ReportManager.reportWithData("15.71", map);
                    return true;
                }
                return false;
            }
        });


        mMaterialEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Losing focus changes nothing; only the clear icon brings the tabs and pager
                // back.
                if (hasFocus) {
                    delImageView.setVisibility(View.VISIBLE);
                    mSearchFl.setVisibility(View.VISIBLE);
                    viewPager.setVisibility(View.GONE);
                    tabRecyclerView.setVisibility(View.GONE);
                }
            }
        });

        // Empties the query, hides the search container and shows the tabs again; the last result
        // fragment stays in search_fl, hidden.
        delImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMaterialEt.setText("");
                delImageView.setVisibility(View.GONE);
                mSearchFl.setVisibility(View.GONE);
                viewPager.setVisibility(View.VISIBLE);
                tabRecyclerView.setVisibility(View.VISIBLE);
                mMaterialEt.clearFocus();
            }
        });

        MyItemDecoration decoration = new MyItemDecoration(this, 12, 0, 0, 0, 18, 18);
        tabRecyclerView.addItemDecoration(decoration);
        // The clicked tab's position is used directly as the page index, so tab i must match page
        // i.
        tabRecyclerView.adapter.setOnItemClickListener((adapter, view, position) -> onTabItemClicked(adapter, view, position));

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab highlight on the page reached by swiping.
                tabRecyclerView.setIndex(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void initInjects() {
        isRegisterEventBus = true;
        // init calls mPresenter.loadNavigation, so the presenter created here must exist before
        // init runs.
        mPresenter = new ElementPresenter(this);
    }

    @Override
    public void showNavigationElements(List<EleNavigationModel> navigationElements) {
        // Despite its name, this local list holds only the navigation names, one per entry and in
        // the same order as the pages, so tab i and page i refer to the same entry.
        List<String> mPresenter = new ArrayList<>();
        for (int i = 0; i < navigationElements.size(); i++) {
            mPresenter.add(navigationElements.get(i).getNavigationName());
        }
        tabRecyclerView.setList(mPresenter);

        // A new adapter is set each time navigation data arrives. The page count follows the list
        // size, and every page gets the shared arguments plus its own navigationId.
        viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return navigationElements.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Unlike the search fragment, tab pages carry no eleName and no isSearchResult
                // flag.
                Bundle bundle = new Bundle();
                bundle.putString("selectType", "2");
                bundle.putString("playWayCode", playWayCode);
                bundle.putString("czblockId", czblockId);
                bundle.putString("navigationId", navigationElements.get(position).getNavigationId());
                bundle.putInt("fromType", fromType);
                Fragment fragmentNormal = new CustomBottomElementListFragment();
                fragmentNormal.setArguments(bundle);
                return fragmentNormal;
            }
        });

    }

    @Override
    public void showElementPage(PageModel<ElementModel> p) {

    }
}
