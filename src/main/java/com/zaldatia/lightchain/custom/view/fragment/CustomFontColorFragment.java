/*
 * Shows a five-column grid of font colors and applies a tapped color to the text style being
 * edited. initInjects creates the presenter before init runs. init builds the grid, marks the
 * style's current color as selected and then asks the presenter for the colors, which arrive
 * through showFontColors. A tap selects the color in the adapter, sets it on the style and posts
 * the style with onTextEdited.
 */
package com.zaldatia.lightchain.custom.view.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaldatia.lightchain.base.model.BusEvent;
import com.zaldatia.lightchain.base.report.ReportManager;
import com.zaldatia.lightchain.base.view.fragment.BaseFragmentLC;
import com.zaldatia.lightchain.custom.model.FontColor;
import com.zaldatia.lightchain.custom.model.TextStyle;
import com.zaldatia.lightchain.custom.view.adapter.CustomFontColorAdapter;
import com.zaldatia.xlibrary.utils.Logg;
import com.zaldatia.xlibrary.utils.MyItemDecoration;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.GsonUtils;
import app.res.drawable.ViewIdResources;
import app.res.drawable.LayoutIds;
import app.custom.presenter.FontColorPresenter;
import app.custom.mvp.list.FontColorView;
import app.sticker.editor.LayerModelHolder;

import java.util.List;

public class CustomFontColorFragment extends BaseFragmentLC<FontColorPresenter> implements FontColorView {

    @BindView(4368)
    public RecyclerView recyclerView;
    @BindView(4040)
    public LinearLayout llRoot;
    public CustomFontColorAdapter colorAdapter;
    /**
     * This is the same TextStyle object that LayerModelHolder.textStyle referred to when the
     * fragment was created. setFontColor therefore changes that shared object, not only the posted
     * JSON.
     */
    public TextStyle textStyle = LayerModelHolder.textStyle;
    /**
     * Guards initArguments so its log line is written only once per instance.
     */
    public boolean argsInitialized;

    @Override
    public int getLayoutId() {
        return LayoutIds.common_recyclerview_layout;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        initView();
        // The selected id is set before the colors load, so it is already in place when
        // showFontColors sets the list.
        restoreSelectedColor();
        mPresenter.loadFontColors();
    }

    @Override
    public void initInjects() {
        mPresenter = new FontColorPresenter(this);
        initArguments();
    }

    public void initArguments() {
        if (!argsInitialized) {
            Logg.e("CustomFontSelectFragment", "initArguments===============================");
            try {
                argsInitialized = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void initView() {
        llRoot.setBackgroundColor(Color.parseColor("#F6F7F8"));
        colorAdapter = new CustomFontColorAdapter(getContext());
        // Only taps on an item's cvColor view reach onColorClick.
        colorAdapter.addChildClickViewIds(ViewIdResources.cvColor);
        colorAdapter.setOnItemChildClickListener((adapter, view, position) -> onColorClick(adapter, view, position));
        recyclerView.addItemDecoration(new MyItemDecoration(getActivity(), 0, 10, 16, 16, 0, 0));
        recyclerView.setAdapter(colorAdapter);
        // The grid has five columns. The padding of 18 is passed through ConvertUtils.dp2px.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
        recyclerView.setPadding(ConvertUtils.dp2px(18.0F), 0, ConvertUtils.dp2px(18.0F), 0);
    }

    private void onColorClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's current data, which showFontColors replaces.
        FontColor item = colorAdapter.getData().get(position);
        colorAdapter.setSelectedFontColorId(item.getFontColorId());
        textStyle.setFontColor(item);
        // The text style is passed through GsonUtils.toJson before being put on the event.
        BusEvent.of("onTextEdited").with("textStyle", GsonUtils.toJson(textStyle)).post();
        ReportManager.create("15.78").submit();
    }

    @Override
    public void showFontColors(List<FontColor> list) {
        colorAdapter.setNewInstance(list);
    }

    public final void restoreSelectedColor() {
        // Any exception while reading the style's current color is printed and ignored, so the
        // grid still loads.
        try {
            colorAdapter.setSelectedFontColorId(textStyle.getFontColor().getFontColorId());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
