/*
 * Hosts two tabs, one per material type and each a MaterialFragment, plus a toolbar add button
 * whose target depends on the tab in view. The page field is set by both the tab strip and the
 * pager listeners, so the add button acts on the tab in view. clothesSpuId comes from the
 * launching intent and is passed to each fragment and, as text, to the add screens.
 */
package com.zaldatia.lightchain.view.material;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.utils.DensityUtil;
import com.zaldatia.xlibrary.base.BaseActivity;
import com.zaldatia.xlibrary.widget.BaseToolbar;
import com.zaldatia.xlibrary.widget.Toolbar;

import java.util.ArrayList;

public class MaterialListActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar tbMaterialProgram;
    @BindView(R.id.stMaterialProgram)
    SlidingTabLayout stMaterialProgram;
    @BindView(R.id.vpMaterialProgram)
    ViewPager vpMaterialProgram;

    /**
     * The number of titles sets how many fragments init creates, and each title's index becomes
     * its fragment's programmeType.
     */
    private String[] mTitles = {"吊牌", "三标"};
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private MyPagerAdapter mAdapter;
    /**
     * Starts at 0, matching the first page the pager shows.
     */
    private int page;
    private int clothesSpuId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_material_list;
    }

    @Override
    public void initInjects() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // -1 marks a missing extra; the add button turns it into an empty spuId.
        clothesSpuId = getIntent().getIntExtra("clothesSpuId", -1);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        tbMaterialProgram.setRightImage(R.drawable.icon_right_add, DensityUtil.dip2px(this, 70), DensityUtil.dip2px(this, 32));
        tbMaterialProgram.setOnToolbarRightClickListener(new BaseToolbar.OnToolbarRightClickListener() {
            @Override
            public void onClicked(View v, int width) {
                // Example: with the second tab in view page is 1, so the three-label add screen
                // opens.
                if (page == 0) {
                    Intent intent = new Intent(MaterialListActivity.this, AddHangTagActivity.class);
                    // The add screens get spuId as a string: empty when no id was passed,
                    // otherwise the decimal text, so 42 becomes "42".
                    if (clothesSpuId == -1) {
                        intent.putExtra("spuId", "");
                    } else {

                        intent.putExtra("spuId", "" + clothesSpuId);
                    }
                    startActivity(intent);
                } else if (page == 1) {
                    Intent intent = new Intent(MaterialListActivity.this, AddThreeLabelActivity.class);
                    if (clothesSpuId == -1) {
                        intent.putExtra("spuId", "");
                    } else {

                        intent.putExtra("spuId", "" + clothesSpuId);
                    }
                    startActivity(intent);
                }
            }
        });


        for (int i = 0; i < mTitles.length; i++) {
            // Passing i makes tab 0 and tab 1 fetch types 1 and 2, since the fragment adds one.
            mFragments.add(MaterialFragment.getInstance(clothesSpuId, i));
        }
        // FragmentPagerAdapter reuses a fragment already attached for a position, so getItem is
        // only asked for fragments the manager does not hold.
        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        vpMaterialProgram.setAdapter(mAdapter);

        // setViewPager builds the tabs from the adapter's page titles, so the adapter has to be
        // set first.
        stMaterialProgram.setViewPager(vpMaterialProgram);

        stMaterialProgram.setOnTabSelectListener(new OnTabSelectListener() {

            @Override
            public void onTabSelect(int position) {
                page = position;

            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        vpMaterialProgram.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Swiping changes the page without any tab tap, so this listener also keeps page
                // in step.
                page = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }

}
