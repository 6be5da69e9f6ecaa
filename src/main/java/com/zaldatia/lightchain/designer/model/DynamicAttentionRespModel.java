/*
 * Pairs a page of DynamicDetailModel entries with an int attention flag, both as public fields
 * without accessors.
 */
package com.zaldatia.lightchain.designer.model;

import com.zaldatia.lightchain.base.model.PageModel;

/**
 * 查询动态我关注的人的动态接口
 */
public class DynamicAttentionRespModel {

    public PageModel<DynamicDetailModel> dynamicColl;
    /**
     * 是否存在关注
     */
    public int isExistAttention;
}
