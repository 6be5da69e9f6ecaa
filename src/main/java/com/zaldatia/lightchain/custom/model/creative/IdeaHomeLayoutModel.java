/*
 * Describes one layout block: an id, a name, an integer type and an optional StartAD object. All
 * fields have plain getters and setters. The strings and the StartAD start null and the type
 * starts at 0.
 */
package com.zaldatia.lightchain.custom.model.creative;

import com.zaldatia.lightchain.base.model.StartAD;

import org.jetbrains.annotations.Nullable;

/**
 * 布局对象
 */
public final class IdeaHomeLayoutModel {

    @Nullable
    private String layoutId;

    @Nullable
    private String layoutName;

    /**
     * A plain int with no set of allowed values here, so which values are valid is decided by the
     * code that reads it.
     */
    private int layoutType;

    @Nullable
    private StartAD layoutAdVO;

    @Nullable
    public final  StartAD getLayoutAdVO() {
        return this.layoutAdVO;
    }

    public final void setLayoutAdVO(@Nullable StartAD layoutAdVO) {
        this.layoutAdVO = layoutAdVO;
    }

    @Nullable
    public final String getLayoutId() {
        return this.layoutId;
    }

    public final void setLayoutId(@Nullable String layoutId) {
        this.layoutId = layoutId;
    }
    @Nullable
    public final String getLayoutName() {
        return this.layoutName;
    }

    public final void setLayoutName(@Nullable String layoutName) {
        this.layoutName = layoutName;
    }
    public final int getLayoutType() {
        return this.layoutType;
    }

    public final void setLayoutType(int layoutType) {
        this.layoutType = layoutType;
    }
}
