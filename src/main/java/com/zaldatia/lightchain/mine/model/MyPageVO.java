/*
 * Holds the data for the Mine tab header, order badges, coupon hint and unread count, read through
 * getters except isCbop, which is a public field. It is Serializable, so it can travel inside a
 * Bundle. A value never set reads as 0 in the int fields but as null in the Integer fields.
 */
package com.zaldatia.lightchain.mine.model;

import java.io.Serializable;

/**
 * 我的页面信息（我的tab头部、订单角标、优惠券、消息数）
 */
public class MyPageVO implements Serializable {

    // 头像图片地址
    private String headImg;

    // 昵称
    private String nickName;

    // 头像角标（会员等级）图片地址
    private String imgTag;

    // 签名
    private String idiograph;

    // 是否品牌主 1是
    public int isCbop;

    // 关注数
    private int attentionCount;

    // 粉丝数
    private int fansCount;

    // 被点赞数
    private int likeCount;

    // 动态被点赞数
    private int dynamicLikeCount;

    // 评论被点赞数
    private int commentLikeCount;

    // 销售订单数
    private Integer saleOrderCount;

    // 未读消息数
    private Integer unreadMsgCount;

    // 是否有可用优惠券 1有
    private Integer isExistCoupon;

    // 商品订单：待付款、待发货、待收货、售后
    private Integer goodsToBePaidCount;
    /**
     * Like every Integer count here, this may be null, and unboxing it into an int would throw a
     * NullPointerException.
     */
    private Integer goodsToPostingCount;
    private Integer goodsPostingCount;
    private Integer goodsAfterCount;

    // 定制订单：待付款、待确认、生产中、待收货
    private Integer corderWaitPay;
    /**
     * Same null rule as the goods counts above; callers should treat null as no badge or check it
     * before unboxing.
     */
    private Integer corderWaitConfirm;
    private Integer corderInProduction;
    private Integer corderWaitReceive;

    public String getHeadImg() {
        return headImg;
    }

    public String getNickName() {
        return nickName;
    }

    public String getImgTag() {
        return imgTag;
    }

    public String getIdiograph() {
        return idiograph;
    }

    public int getAttentionCount() {
        return attentionCount;
    }

    public int getFansCount() {
        return fansCount;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public int getDynamicLikeCount() {
        return dynamicLikeCount;
    }

    public int getCommentLikeCount() {
        return commentLikeCount;
    }

    /**
     * Returns the boxed value as stored, so a caller comparing it with == against another Integer
     * compares references, not values.
     */
    public Integer getSaleOrderCount() {
        return saleOrderCount;
    }

    public Integer getUnreadMsgCount() {
        return unreadMsgCount;
    }

    /**
     * Only 1 means a usable coupon exists; null and any other value mean none.
     */
    public Integer getIsExistCoupon() {
        return isExistCoupon;
    }

    public Integer getGoodsToBePaidCount() {
        return goodsToBePaidCount;
    }

    public Integer getGoodsToPostingCount() {
        return goodsToPostingCount;
    }

    public Integer getGoodsPostingCount() {
        return goodsPostingCount;
    }

    public Integer getGoodsAfterCount() {
        return goodsAfterCount;
    }

    public Integer getCorderWaitPay() {
        return corderWaitPay;
    }

    public Integer getCorderWaitConfirm() {
        return corderWaitConfirm;
    }

    public Integer getCorderInProduction() {
        return corderInProduction;
    }

    public Integer getCorderWaitReceive() {
        return corderWaitReceive;
    }
}
