package com.zaldatia.lightchain.model;

/**
 * A garment category tab of the old custom page (blade-customized category list); categoryPath/categoryPath1 are the tab's icons.
 */
public class MineCustomModel {
    private int id;
    private String categoryName;
    private String categoryPath;
    private String categoryPath1;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCategoryPath() {
        return categoryPath;
    }

    public String getCategoryPath1() {
        return categoryPath1;
    }

    public void setCategoryPath1(String categoryPath1) {
        this.categoryPath1 = categoryPath1;
    }

}
