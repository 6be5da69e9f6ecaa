/*
 * Holds one entry of a designer's article list: id, title, cover image, label list and share
 * address, as plain getters and setters with no defaults.
 */
package com.zaldatia.lightchain.home.model;

import java.util.List;

public class DesignerArticleListModel {


    /**
     * 文章id
     */
    private String articleId;

    /**
     * 文章标题
     */
    private String articleTitle;

    /**
     * 文章封面图
     */
    private String articleCover;

    /**
     * 文章标签
     */
    private List<String> articleLabelColl;

    /**
     * 分享地址
     */
    private String shipUrl;

    public String getArticleCover() {
        return articleCover;
    }

    public String getArticleId() {
        return articleId;
    }

    /**
     * Returns null until setArticleLabelColl is called, unlike the model classes that start their
     * lists empty.
     */
    public List<String> getArticleLabelColl() {
        return articleLabelColl;
    }

    public String getArticleTitle() {
        return articleTitle;
    }

    /**
     * Returns the share address documented for the shipUrl field.
     */
    public String getShipUrl() {
        return shipUrl;
    }

    public void setArticleCover(String articleCover) {
        this.articleCover = articleCover;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public void setArticleLabelColl(List<String> articleLabelColl) {
        this.articleLabelColl = articleLabelColl;
    }

    public void setArticleTitle(String articleTitle) {
        this.articleTitle = articleTitle;
    }

    public void setShipUrl(String shipUrl) {
        this.shipUrl = shipUrl;
    }
}
