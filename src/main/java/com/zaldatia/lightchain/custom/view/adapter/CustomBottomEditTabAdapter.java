/*
 * Binds the bottom edit toolbar tabs. Each item is a tab label shown with its icon, plus a
 * background indicator when it equals selectedTab. setSelectedTab only stores the label, so a
 * caller must refresh the adapter afterwards.
 */
package com.zaldatia.lightchain.custom.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatia.lightchain.custom.R;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CustomBottomEditTabAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    @Nullable
    public String selectedTab;

    public final @NotNull
    Map<String, Integer> tabIcons;

    public CustomBottomEditTabAdapter(@Nullable String selectedTab, int layoutResId) {
        super(layoutResId);
        this.selectedTab = selectedTab;


        // Maps each label to an icon for the nine tabs: edit text, choose craft, crop and cutout,
        // font, color, format, fine adjust, flip and layer. Items must be these exact strings.
        tabIcons = MapsKt.mapOf(
                TuplesKt.to("编辑文字", R.mipmap.ele_edit_input),
                TuplesKt.to("选工艺", R.mipmap.ele_edit_craft),
                TuplesKt.to("裁剪抠图", R.mipmap.ele_edit_crop),
                TuplesKt.to("字体", R.mipmap.ele_edit_text_font),
                TuplesKt.to("颜色", R.mipmap.ele_edit_text_color),
                TuplesKt.to("格式", R.mipmap.ele_edit_text_style),
                TuplesKt.to("微调", R.mipmap.ele_edit_move),
                TuplesKt.to("翻转", R.mipmap.ele_edit_flip),
                TuplesKt.to("图层", R.mipmap.ele_edit_layer)
        );
    }

    public CustomBottomEditTabAdapter() {
        this(null, R.layout.custom_bottom_edit_tab_item);
    }

    public CustomBottomEditTabAdapter(@Nullable String selectedTab) {
        this(selectedTab, R.layout.custom_bottom_edit_tab_item);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull String item) {

        // A null selectedTab matches no label, so no tab gets the indicator; the other tabs get a
        // transparent color resource.
        helper.setImageResource(R.id.ivBg, Intrinsics.areEqual(selectedTab, item)?
                R.drawable.custom_edit_tab_indicator :
                R.color.xlibrary_transparent);

        // For a label missing from the map, get returns null, and unboxing it for setImageResource
        // throws NullPointerException.
        Integer resId = tabIcons.get(item);
        helper.setImageResource(R.id.ivIcon, resId);
        helper.setText(R.id.ivName, item);
    }

    public final void setSelectedTab(@Nullable String str){
        selectedTab = str;
    }

    @Nullable
    public final String getSelectedTab(){
        return selectedTab;
    }

}
