/*
 * Holds one size entry of a product: its name, sort and status values, audit strings, and a set of
 * int garment measurements such as bust, waist and sleeve lengths.
 */
package com.zaldatia.lightchain.custom.model;

import java.io.Serializable;

public class SpuSizeBean implements Serializable {

    /**
     * Every field is public and the class has only getters, so values are written by assigning the
     * fields directly. Each getter returns its field unchanged.
     */
    public int backNeckWidth;
    public String updateUser;
    public String createUser;
    public int spuId;
    public int id;
    public String createTime;
    public int shoulderWidth;
    public int outsideSleeve;
    public int frontLength;
    public int isDeleted;
    public String orderNum;
    public int centerOfBack;
    public int theWaist;
    public String updateTime;
    /**
     * Being ints, the measurement fields cannot hold fractional values such as 45.5.
     */
    public int lowerhem;
    public int bust;
    public int armholeDepth;
    public int frontNeckDrop;
    public int status;
    /**
     * Like every int field here, sort stays 0 until it is assigned.
     */
    public int sort;
    public String sizeName;
    public int sleeveCageFat;
    public int sleeveOpening;

    public int getArmholeDepth() {
        return armholeDepth;
    }

    public int getBackNeckWidth() {
        return backNeckWidth;
    }

    public int getBust() {
        return bust;
    }

    public int getCenterOfBack() {
        return centerOfBack;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public int getFrontLength() {
        return frontLength;
    }

    public int getFrontNeckDrop() {
        return frontNeckDrop;
    }

    public int getId() {
        return id;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public int getLowerhem() {
        return lowerhem;
    }

    public int getOutsideSleeve() {
        return outsideSleeve;
    }

    public int getShoulderWidth() {
        return shoulderWidth;
    }

    public String getSizeName() {
        return sizeName;
    }

    public int getSleeveCageFat() {
        return sleeveCageFat;
    }

    public int getSleeveOpening() {
        return sleeveOpening;
    }

    public int getSort() {
        return sort;
    }

    public int getSpuId() {
        return spuId;
    }

    public int getStatus() {
        return status;
    }

    public int getTheWaist() {
        return theWaist;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUpdateUser() {
        return updateUser;
    }
}
