/*
 * Serializable holder for a cover image tied to a category, with creator, creation time and
 * data-scope strings. Only the id and the cover have getters; the other fields are public and read
 * directly.
 */
package com.zaldatia.lightchain.custom.model;

import java.io.Serializable;

public class ClothesDynamicVOModel implements Serializable {
    public String getDynamicId() {
        return dynamicId;
    }

    public String getDynamicCover() {
        return dynamicCover;
    }

    /**
     * 上下架类目皮肤动态图ID
     */
    public String dynamicId;

    /**
     * 上下架类目皮肤动态图
     */
    public String dynamicCover;

    /**
     * 类目ID
     */
    public String categoryId;

    /**
     * 创建者ID
     */
    public String createUser;

    /**
     * 创建时间
     */
    public String createTime;

    /**
     * 数据范围权限
     */
    public String dataScope;
}
