/*
 * Wraps a search response whose only part is a page of GoodsModel results, null until
 * setGoodsResult gives one.
 */
package com.zaldatia.lightchain.custom.model;

import com.zaldatia.lightchain.base.model.PageModel;

import org.jetbrains.annotations.Nullable;

/**
 * 搜索结果
 */
public final class SearchResultModel {
    @Nullable
    private PageModel<GoodsModel> goodsResult;//商品搜索

    @Nullable
    public final PageModel<GoodsModel> getGoodsResult() {
        return this.goodsResult;
    }

    public final void setGoodsResult(@Nullable PageModel<GoodsModel> goodsResult) {
        this.goodsResult = goodsResult;
    }
}
