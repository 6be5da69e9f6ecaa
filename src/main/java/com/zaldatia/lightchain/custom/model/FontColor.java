/*
 * Describes one font color: an int id, the color value as a String, int status and deletion flags,
 * and creation and update audit fields, each read and written through a plain getter and setter.
 */
package com.zaldatia.lightchain.custom.model;

import java.io.Serializable;

public class FontColor implements Serializable {

    private int fontColorId;
    /**
     * The color value is kept as raw text and is neither parsed nor validated here; the int
     * fontColorId is a separate key.
     */
    private String fontColor;
    /**
     * status and isDeleted are primitive ints, so they read as 0 until set, unlike Font's String
     * flags, which start as null.
     */
    private int status;
    private int isDeleted;
    private String createTime;
    private String createUser;
    private String updateTime;
    private String updateUser;

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getFontColor() {
        return fontColor;
    }

    public int getFontColorId() {
        return fontColorId;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public int getStatus() {
        return status;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setFontColor(String fontColor) {
        this.fontColor = fontColor;
    }

    public void setFontColorId(int fontColorId) {
        this.fontColorId = fontColorId;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }
}
