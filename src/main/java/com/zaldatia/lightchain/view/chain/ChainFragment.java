/*
 * Builds a two-level menu above a ViewPager2 and keeps the menu highlights and the visible page in
 * step. The first request uses the id -1 and is answered through httpMenu1, which fills the top
 * row and then asks for the second row of the first top item. httpMenu2 fills the second row and
 * creates one LightWiseFragment page per item, adding a DesignerFragment page at the end when the
 * top row has more than one item. Clicks on either row move the pager, and onPageSelected moves
 * the highlights back, so pages 0..n-1 match second-row items and page n matches top item 1.
 */
package com.zaldatia.lightchain.view.chain;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.model.ChainMenuModel;
import com.zaldatia.lightchain.prestener.ChainPrestener;
import com.zaldatia.lightchain.prestener.joggle.IChain;
import com.zaldatia.lightchain.view.chain.adapter.ChainPagerAdapter;
import com.zaldatia.lightchain.view.chain.adapter.MenuAdapter;
import com.zaldatia.xlibrary.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class ChainFragment extends BaseFragment<ChainPrestener> implements IChain {
    @BindView(R.id.menu_rv1)
    RecyclerView menuRv1;
    @BindView(R.id.menu_rv2)
    RecyclerView menuRv2;
    @BindView(R.id.viewPager)
    ViewPager2 viewPager;

    MenuAdapter menuAdapter1 = new MenuAdapter();
    MenuAdapter menuAdapter2 = new MenuAdapter();
    /**
     * Pages given to the pager: index i below n is the page of second-row item i, and index n,
     * when present, is the designer page.
     */
    List<Fragment> lightWises = new ArrayList<>();

    public static ChainFragment newInstance() {
        return new ChainFragment();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The answer arrives in httpMenu1, which chains the second-row request.
        mPresenter.getMeuModel(-1);

        LinearLayoutManager menuLayout1 = new LinearLayoutManager(getActivity());
        menuLayout1.setOrientation(LinearLayoutManager.HORIZONTAL);
        menuRv1.setLayoutManager(menuLayout1);
        menuRv1.setAdapter(menuAdapter1);
        menuAdapter1.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Top item 1 jumps to the last page, the designer page; any other top item goes
                // back to the page of the selected second-row item. With three second-row items
                // and item 2 selected, item 1 shows page 3 and item 0 returns to page 2. Clicking
                // the item that is already selected leaves the pager where it is.
                if (menuAdapter1.getSelectedIndex() != position) {
                    if (position == 1) {
                        viewPager.setCurrentItem(lightWises.size() - 1);
                    } else {
                        viewPager.setCurrentItem(menuAdapter2.getSelectedIndex());
                    }
                }
                menuAdapter1.setSelectedIndex(position);
                menuAdapter1.notifyDataSetChanged();
            }
        });

        LinearLayoutManager menuLayout2 = new LinearLayoutManager(getActivity());
        menuLayout2.setOrientation(LinearLayoutManager.HORIZONTAL);
        menuRv2.setLayoutManager(menuLayout2);
        menuRv2.setAdapter(menuAdapter2);
        menuAdapter2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Second-row positions equal page indexes, so the click index is used directly;
                // onPageSelected then updates both highlights.
                viewPager.setCurrentItem(position);
            }
        });
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                Log.d(ChainFragment.class.getName(), position + "---");
                // With n second-row items there are n or n+1 pages, so position never passes n. A
                // page below n shows the second row, highlights that item and marks top item 0;
                // page n hides the second row and marks top item 1.
                if (position < menuAdapter2.getData().size()) {
                    menuAdapter2.setSelectedIndex(position);
                    menuAdapter2.notifyDataSetChanged();
                    menuRv2.scrollToPosition(position);
                    menuRv2.setVisibility(View.VISIBLE);

                    menuAdapter1.setSelectedIndex(0);
                    menuAdapter1.notifyDataSetChanged();
                    menuRv1.scrollToPosition(0);
                } else if (position == menuAdapter2.getData().size()) {
                    menuRv2.setVisibility(View.GONE);

                    menuAdapter1.setSelectedIndex(1);
                    menuAdapter1.notifyDataSetChanged();
                    menuRv1.scrollToPosition(1);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
        menuAdapter2.setType(2);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_chain;
    }

    @Override
    public void initInjects() {
        mPresenter = new ChainPrestener(this);
    }


    @Override
    public void httpMenu1(List<ChainMenuModel> models) {
        menuAdapter1.setNewInstance(models);
        // Only the first top item's id is used to ask for the second row; an empty list sends no
        // request, so no pages are built.
        if(models.size()>0){
            mPresenter.getMeuModel(models.get(0).getId());
        }
    }


    @Override
    public void httpMenu2(List<ChainMenuModel> models) {
        // The page list is rebuilt from scratch and the pager gets a new adapter on each call, so
        // repeated answers do not stack pages. The designer page depends on the top row that
        // httpMenu1 filled before it sent this request, and it matches the position 1 branch of
        // the top-row click.
        lightWises.clear();
        menuAdapter2.setNewInstance(models);
        for (ChainMenuModel model : models) {
            lightWises.add(LightWiseFragment.newInstance(model.getId()));
        }
        if (menuAdapter1.getData().size() > 1) {
            lightWises.add(DesignerFragment.newInstance());
        }
        viewPager.setAdapter(new ChainPagerAdapter(getActivity(), lightWises));
    }
}
