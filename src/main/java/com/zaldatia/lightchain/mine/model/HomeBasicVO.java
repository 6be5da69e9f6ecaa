/*
 * Read-only holder for a user's profile-page summary. Its fields have getters but no setters or
 * constructor, so they can be filled only reflectively, as by a JSON mapper or Java
 * deserialization. Implementing Serializable lets the whole object travel as one value, such as an
 * Intent extra.
 */
package com.zaldatia.lightchain.mine.model;

import java.io.Serializable;
import java.util.List;

/**
 * 我的主页信息
 */
public class HomeBasicVO implements Serializable {

    // CustomerId
    private String customerId;

    // 头像图片地址
    private String headImg;

    // 角色等级
    private Integer isDesigner;

    // 性别
    private Integer sex;

    // 签名
    private String idiograph;

    // 生日
    private String birthDay;

    // 昵称
    private String nickName;

    // 关注数
    private long attentionCount;

    // 粉丝数
    private long fansCount;

    // 被点赞数
    private int likeCount;

    // 官方认证标签图标地址
    private String officialLabelIcon;

    // 关联机构
    private String officialLabelName;

    // 官方认证标签ID
    private Long officialLabelId;

    // 个人标签id
    private Long[] labelIds;

    // 个人标签名称
    private List<String> labelNames;

    /**
     * Counts are primitives, so an absent value reads as 0, while Integer and Long fields such as
     * isDesigner read as null.
     */
    public long getAttentionCount() {
        return attentionCount;
    }

    public String getBirthDay() {
        return birthDay;
    }

    public long getFansCount() {
        return fansCount;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getIdiograph() {
        return idiograph;
    }

    public Integer getIsDesigner() {
        return isDesigner;
    }

    /**
     * Returns the stored array itself, so writes into it change this object.
     */
    public Long[] getLabelIds() {
        return labelIds;
    }

    public List<String> getLabelNames() {
        return labelNames;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public String getNickName() {
        return nickName;
    }

    public String getOfficialLabelIcon() {
        return officialLabelIcon;
    }

    public Long getOfficialLabelId() {
        return officialLabelId;
    }

    public String getOfficialLabelName() {
        return officialLabelName;
    }

    public Integer getSex() {
        return sex;
    }

}
