/*
 * Wraps one page of dynamic detail results in a single public field, which stays null until
 * assigned.
 */
package com.zaldatia.lightchain.designer.model;

import com.zaldatia.lightchain.base.model.PageModel;

public class SearchResultDynamic {
    public PageModel<DynamicDetailModel> dynamicResult;
}
