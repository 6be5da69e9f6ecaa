/*
 * Holds one nullable navigation name, read and written only through its getter and setter.
 */
package com.zaldatia.lightchain.home.model;

import org.jetbrains.annotations.Nullable;

public final class GoodsNavModel {
    @Nullable
    private String navName;//导航名称

    @Nullable
    public final String getNavName() {
        return this.navName;
    }

    public final void setNavName(@Nullable String navName) {
        this.navName = navName;
    }
}
