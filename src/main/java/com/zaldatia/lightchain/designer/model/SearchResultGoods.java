/*
 * Wraps one page of sale goods results in a single public field, which stays null until assigned.
 */
package com.zaldatia.lightchain.designer.model;

import com.zaldatia.lightchain.base.model.PageModel;

public class SearchResultGoods {
    public PageModel<SaleGoodsModel> goodsResult;
}
