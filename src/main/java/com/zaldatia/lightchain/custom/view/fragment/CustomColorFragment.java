/*
 * Lets the user pick garment colors for a style. Colors load through ClothesColorPresenter, and
 * the ones passed to newInstance start checked. syncSelectedColors copies every checked color from
 * the full grid into a horizontal selected list, and it runs after each change. Tapping a color
 * makes it the only checked one and applies it through ProgrammeEditActivity. Tapping a color's
 * color_operation child toggles only that color, so several colors can be checked at once.
 */
package com.zaldatia.lightchain.custom.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zaldatia.lightchain.base.view.fragment.BaseFragmentLC;
import com.zaldatia.lightchain.custom.R;
import com.zaldatia.lightchain.custom.model.ProgrammeColorInfo;
import com.zaldatia.lightchain.custom.model.XClothesSpuColor;
import app.custom.presenter.ClothesColorPresenter;
import app.custom.mvp.list.ClothesColorView;
import com.zaldatia.lightchain.custom.view.ProgrammeEditActivity;
import com.zaldatia.lightchain.custom.view.adapter.ColorAdapter;
import com.zaldatia.lightchain.custom.view.adapter.SelectedColorAdapter;

import java.util.ArrayList;
import java.util.List;

public class CustomColorFragment extends BaseFragmentLC<ClothesColorPresenter> implements ClothesColorView {
    @BindView(R.id.color_tv)
    public TextView colorTv;
    @BindView(R.id.selected_color_rv)
    public RecyclerView selectedColorRv;
    @BindView(R.id.color_rv)
    public RecyclerView colorRv;
    public ColorAdapter colorAdapter = new ColorAdapter();
    public SelectedColorAdapter selectedAdapter;

    /**
     * Each id is followed by a comma; for example, ids 12 and 7 give "12,7,", and a null or empty
     * list gives "".
     */
    public static CustomColorFragment newInstance(String spuId, List<ProgrammeColorInfo> colors) {
        CustomColorFragment fragment = new CustomColorFragment();
        Bundle bundle = new Bundle();
        bundle.putString("spuId", spuId);
        String colorStr = "";
        if (colors != null) {
            for (ProgrammeColorInfo color : colors) {
                colorStr += "" + color.getSpuColorId() + ",";
            }
        }
        bundle.putString("colors", colorStr);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * selectedAdapter is created in init, so this method only works after init; the returned list
     * is rebuilt by each syncSelectedColors call.
     */
    public List<XClothesSpuColor> getSelectedColors() {
        return selectedAdapter.getData();
    }

    /**
     * Filters the grid's items in order down to the checked ones and replaces the selected list
     * with those same objects.
     */
    public void syncSelectedColors() {
        List<XClothesSpuColor> list = new ArrayList<>();
        for (XClothesSpuColor item : colorAdapter.getData()) {
            if (item.isChecked()) {
                list.add(item);
            }
        }
        selectedAdapter.setList(list);
    }

    @Override
    public void showClothesColors(List<XClothesSpuColor> colors) {
        // With "12,7," the text searched becomes ",12,7,". Id 2 looks for ",2," and misses, while
        // id 7 finds ",7," and starts checked.
        String str = getArguments().getString("colors");
        for (XClothesSpuColor color : colors) {
            // A color starts checked when its id appears as a whole entry in the argument
            // string.
            if (("," + str).contains("," + color.getSpuColorId() + ",")) {
                color.setChecked(true);
            }
        }
        // The first checked color becomes the grid's selected position; if none is checked, the
        // position is not set here.
        for (int i = 0; i < colors.size(); i++) {
            if (colors.get(i).isChecked()) {
                colorAdapter.setSelectedPosition(i);
                break;
            }
        }
        colorAdapter.setList(colors);
        colorTv.setText("该款式支持" + colors.size() + "种颜色定制，可同时选择多个颜色进行定制生产");
        // The selected list is rebuilt only after the grid holds the new colors, because
        // syncSelectedColors reads the grid's data.
        syncSelectedColors();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_custom_color;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The adapter takes a context, so it is built here rather than with the field, and it
        // exists only once init has run.
        selectedAdapter = new SelectedColorAdapter(getContext());
        colorRv.setLayoutManager(new GridLayoutManager(getContext(), 4));
        colorRv.setAdapter(colorAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        selectedColorRv.setLayoutManager(layoutManager);
        selectedColorRv.setAdapter(selectedAdapter);
        selectedAdapter.setEmptyView(R.layout.empty_selected_color);
        // Starts the load; showClothesColors is the view callback that fills both lists.
        mPresenter.loadSpuDetail(getArguments().getString("spuId"));
        colorAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // A whole-item tap applies the color through ProgrammeEditActivity and makes it
                // the only checked color, shrinking the selected list to one entry. Every row is
                // then rebound with a payload so the grid reflects the cleared checks.
                colorAdapter.setSelectedPosition(position);
                XClothesSpuColor spuColor = colorAdapter.getData().get(position);
                ((ProgrammeEditActivity) getActivity()).applyColor(spuColor);
                for (XClothesSpuColor color : colorAdapter.getData()) {
                    color.setChecked(false);
                }
                colorAdapter.getData().get(position).setChecked(true);
                syncSelectedColors();
                colorAdapter.notifyItemRangeChanged(0, colorAdapter.getData().size(), 1);
            }
        });
        colorAdapter.addChildClickViewIds(R.id.color_operation);
        colorAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // A child tap flips only this color's check and leaves the selected position
                // alone, so the selected list can hold several colors.
                XClothesSpuColor xClothesSpuColor = colorAdapter.getData().get(position);
                xClothesSpuColor.setChecked(!xClothesSpuColor.isChecked());
                colorAdapter.notifyItemChanged(position);
                syncSelectedColors();
            }
        });
    }

    @Override
    public void initInjects() {
        // The presenter is created with this fragment as its view.
        mPresenter = new ClothesColorPresenter(this);
    }
}
