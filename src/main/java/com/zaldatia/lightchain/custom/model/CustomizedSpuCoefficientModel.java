/*
 * Serializable row tying a count range to a price coefficient and a set of garment measurements
 * for one named size of an SPU. The range bounds are read back through getStartNumber and
 * getEndNumber, both as longs. Measurements are whole ints and the coefficient is a double.
 * Nothing here checks that startCount is below endCount or applies the coefficient to a price.
 */
package com.zaldatia.lightchain.custom.model;

import java.io.Serializable;

public class CustomizedSpuCoefficientModel implements Serializable {

    public String id;
    /**
     * startCount is an int and endCount a long. getStartNumber widens the int, so 10 comes back as
     * 10L with no loss.
     */
    public int startCount;
    public long endCount;
    public String spuId;
    public int sort;
    /**
     * A double, so a coefficient such as 0.1 is held in binary floating point and may not be exact
     * once multiplied with a price.
     */
    public double priceCoefficient;
    public int status;
    public int isDeleted;
    public String createUser;
    public String createTime;
    public String updateUser;
    public String updateTime;
    public String sizeName;
    /**
     * Each measurement is an int, so it cannot hold a fractional value, and no unit is recorded
     * with it.
     */
    public int frontLength;
    public int shoulderWidth;
    public int lowerhem;
    public int outsideSleeve;
    public int bust;
    public int backNeckWidth;
    public int theWaist;
    public int frontNeckDrop;
    public int armholeDepth;
    public int centerOfBack;
    public int sleeveCageFat;
    public int sleeveOpening;
    /**
     * orderNum has no getter; it is reachable only as a public field.
     */
    public String orderNum;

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

    public long getEndNumber() {
        return endCount;
    }

    public int getFrontLength() {
        return frontLength;
    }

    public int getFrontNeckDrop() {
        return frontNeckDrop;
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

    public double getPriceCoefficient() {
        return priceCoefficient;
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

    public long getStartNumber() {
        return startCount;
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
