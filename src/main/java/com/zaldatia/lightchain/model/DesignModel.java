/*
 * Represents a design drawing entry with author, album membership, price, audit and like
 * information. Most fields have only getters; isLike and likeCount are the only ones with setters,
 * so like state is the only part that code outside this package can change through methods after
 * the object is filled.
 */
package com.zaldatia.lightchain.model;

import java.util.List;

/**
 * 图纸实体类
 */
public class DesignModel {

    /**
     * albumIds and albumNames are separate lists, and nothing here keeps them the same length or
     * order.
     */
    List<String> albumIds;
    List<String> albumNames;
    String author; //作者名字
    String authorImg; //作者头像
    Integer auditStatus;
    /**
     * Held as a String, so it must be parsed before any arithmetic.
     */
    String price; //价格
    String createTime;
    String createUser;
    String customerId;
    String id;
    String imgPath; //图片地址
    String introduction; //图纸简介
    int isDeleted;
    int isLike;             //是否点赞(0否,1是)
    int likeCount;
    String name; //图纸名称
    String releaseTime; //发布时间
    String status;
    String updateTime;
    String updateUser;

    public String getAuthor() {
        return author;
    }

    public String getAuthorImg() {
        return authorImg;
    }

    public List<String> getAlbumNames() {
        return albumNames;
    }

    public Integer getAuditStatus() {
        return auditStatus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getId() {
        return id;
    }

    public String getPrice() {
        return price;
    }

    public String getStatus() {
        return status;
    }

    public String getImgPath() {
        return imgPath;
    }

    public String getIntroduction() {
        return introduction;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public int getIsLike() {
        return isLike;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public int getLikeCount() {
        // Negative stored counts are reported as 0: after setLikeCount(-3) this returns 0, while
        // after setLikeCount(5) it returns 5; the field itself keeps the raw value.
        return likeCount < 0 ? 0 : likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public String getName() {
        return name;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public List<String> getAlbumIds() {
        return albumIds;
    }
}
