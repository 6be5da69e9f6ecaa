/*
 * Request body carrying only the id of the brand dynamic being liked, set by the constructor and
 * replaceable through the setter.
 */
package com.zaldatia.lightchain.home.model;

/**
 * 品牌动态点赞请求
 */
public class BrandDynamicLikeReq {


    /**
     * 品牌动态id
     */
    private String brandDynamicId;

    public BrandDynamicLikeReq(String brandDynamicId) {
        this.brandDynamicId = brandDynamicId;
    }

    public String getBrandDynamicId() {
        return brandDynamicId;
    }

    public void setBrandDynamicId(String brandDynamicId) {
        this.brandDynamicId = brandDynamicId;
    }
}
