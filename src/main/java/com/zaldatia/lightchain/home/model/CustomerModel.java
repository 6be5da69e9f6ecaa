/*
 * Describes a customer profile card: id, name, nickname and avatar, a cbop flag with its labels,
 * an attention flag, goods, dynamic and fan counts, and display tags. The two label lists start as
 * Kotlin's read-only empty list and are @NotNull. The flags are ints, read through isCbop and
 * isAttention and written through setCbop and setAttention. The counts are primitive ints, so a
 * count that was never set reads as 0.
 */
package com.zaldatia.lightchain.home.model;

import kotlin.collections.CollectionsKt;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CustomerModel {

    /**
     * 设计师id
     */
    @Nullable
    private String customerId;

    /**
     * 设计师昵称
     */
    @Nullable
    private String customerName;

    /**
     * 头像
     */
    @Nullable
    private String headImg;

    /**
     * 是否cbop标签
     */
    private int isCbop;

    /**
     * 页面显示标签
     */
    @NotNull
    private List<String> cbopLabel = CollectionsKt.emptyList();

    /**
     * 是否关注
     */
    private int isAttention;
    /**
     * 昵称
     */
    @Nullable
    private String nickName;

    /**
     * 商品数量
     */
    private int goodsCount;
    /**
     * 动态数量
     */
    private int dynamicCount;
    /**
     * 粉丝数量
     */
    private int fansCount;

    /**
     * 标签
     */
    @NotNull
    private List<String> showTagList = CollectionsKt.emptyList();

    /**
     * Returns the stored list; the initial empty list is read-only, so callers that need to add
     * labels must set a new list.
     */
    @NotNull
    public final List<String> getCbopLabel() {
        return this.cbopLabel;
    }

    @Nullable
    public final String getCustomerId() {
        return this.customerId;
    }

    @Nullable
    public final String getCustomerName() {
        return this.customerName;
    }

    public final int getDynamicCount() {
        return dynamicCount;
    }

    public final int getFansCount() {
        return fansCount;
    }

    public final int getGoodsCount() {
        return this.goodsCount;
    }

    @Nullable
    public final String getHeadImg() {
        return this.headImg;
    }

    @Nullable
    public final String getNickName() {
        return this.nickName;
    }

    @NotNull
    public final List<String> getShowTagList() {
        return this.showTagList;
    }

    /**
     * Returns the raw int rather than a boolean; callers compare it with an integer code.
     */
    public final int isAttention() {
        return isAttention;
    }

    public final int isCbop() {
        return this.isCbop;
    }

    /**
     * Pairs with isAttention; there is no setIsAttention.
     */
    public final void setAttention(int attention) {
        isAttention = attention;
    }

    public final void setCbop(int isCbop) {
        this.isCbop = isCbop;
    }

    public final void setCbopLabel(@NotNull List<String> cbopLabel) {
        this.cbopLabel = cbopLabel;
    }

    public final void setCustomerId(@Nullable String customerId) {
        this.customerId = customerId;
    }

    public final void setCustomerName(@Nullable String customerName) {
        this.customerName = customerName;
    }

    public final void setDynamicCount(int dynamicCount) {
        this.dynamicCount = dynamicCount;
    }

    public final void setFansCount(int fansCount) {
        this.fansCount = fansCount;
    }

    public final void setGoodsCount(int goodsCount) {
        this.goodsCount = goodsCount;
    }

    public final void setHeadImg(@Nullable String headImg) {
        this.headImg = headImg;
    }

    public final void setNickName(@Nullable String nickName) {
        this.nickName = nickName;
    }

    public final void setShowTagList(@NotNull List<String> showTagList) {
        this.showTagList = showTagList;
    }
}
