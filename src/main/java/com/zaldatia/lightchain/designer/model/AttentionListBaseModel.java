/*
 * Wraps a paged list of AttentionListItemModel entries with the isExistAttention string.
 */
package com.zaldatia.lightchain.designer.model;

import com.zaldatia.lightchain.base.model.PageModel;

public class AttentionListBaseModel {
    public PageModel<AttentionListItemModel> dynamicColl;
    public String isExistAttention;
}
