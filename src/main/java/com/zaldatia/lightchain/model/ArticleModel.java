/*
 * Holds one article's fields behind read-only getters and acts as a multi-type list item whose row
 * layout is chosen by articleType.
 */
package com.zaldatia.lightchain.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class ArticleModel implements MultiItemEntity {

    String articleTitle;
    int articleType;
    String author;
    int catalogId;
    String catalogName;
    String createName;
    String createTime;
    String headImg;
    int id;
    String introduction;
    List<String> lcdArticleFiles;
    String logo;

    public String getArticleTitle() {
        return articleTitle;
    }

    public int getArticleType() {
        return articleType;
    }

    public String getAuthor() {
        return author;
    }

    public int getCatalogId() {
        return catalogId;
    }

    public String getCatalogName() {
        return catalogName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateName() {
        return createName;
    }

    /**
     * Spelled getHeadimg but returns the headImg field.
     */
    public String getHeadimg() {
        return headImg;
    }

    public int getId() {
        return id;
    }

    public String getIntroduction() {
        return introduction;
    }

    public List<String> getLcdArticleFiles() {
        return lcdArticleFiles;
    }

    public String getLogo() {
        return logo;
    }


    /**
     * Returns articleType unchanged, so each articleType value that occurs needs a matching layout
     * registered in the adapter.
     */
    @Override
    public int getItemType() {
        return articleType;
    }
}
