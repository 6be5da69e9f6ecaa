/*
 * Carries one page of brand dynamics plus an isRecommend int, which is 0 unless it is set;
 * GoodsService.getBrandDynamicList returns it inside BaseModel.
 */
package com.zaldatia.lightchain.home.model.home;

import com.zaldatia.lightchain.base.model.PageModel;
import com.zaldatia.lightchain.home.model.BrandDynamicModel;

public class BrandDynamicResp {

    /**
     * Has no default, so it stays null until it is set or filled.
     */
    private PageModel<BrandDynamicModel> brandDynamicList;
    private int isRecommend;

    public PageModel<BrandDynamicModel> getBrandDynamicList() {
        return brandDynamicList;
    }

    public int getIsRecommend() {
        return isRecommend;
    }

    public void setBrandDynamicList(PageModel<BrandDynamicModel> brandDynamicList) {
        this.brandDynamicList = brandDynamicList;
    }

    public void setIsRecommend(int isRecommend) {
        this.isRecommend = isRecommend;
    }
}
