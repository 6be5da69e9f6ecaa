/*
 * Holds the filter choices for a query, a list of size names and a list of GoodsNavModel entries;
 * neither list is ever null.
 */
package com.zaldatia.lightchain.custom.model;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 查询条件
 */
public final class QueryConditionModel {
    @NotNull
    private List<String> sizes = CollectionsKt.emptyList();//尺码
    @NotNull
    private List<GoodsNavModel> goodsNavs = CollectionsKt.emptyList();

    @NotNull
    public final List<GoodsNavModel> getGoodsNavs() {
        return this.goodsNavs;
    }

    @NotNull
    public final List<String> getSizes() {
        return this.sizes;
    }

    public final void setGoodsNavs(@NotNull List<GoodsNavModel> goodsNavs) {
        // Throws on null, which keeps getGoodsNavs from ever returning null.
        Intrinsics.checkNotNullParameter(goodsNavs, "<set-?>");
        this.goodsNavs = goodsNavs;
    }

    public final void setSizes(@NotNull List<String> sizes) {
        Intrinsics.checkNotNullParameter(sizes, "<set-?>");
        this.sizes = sizes;
    }
}
