/*
 * Serializable price tier for one printing craft, covering a piece-count range from startCount to
 * endCount together with a price and a square price kept as strings. The class exposes only
 * getters, and two of them use different names from their fields.
 */
package com.zaldatia.lightchain.custom.model;

import java.io.Serializable;

/**
 * 衣服生产工艺包
 */

public class ClothesCraftOneOrder implements Serializable {
    /**
     * Fixed at 1L, so serialized instances stay compatible across changes to this class only while
     * this value is left unchanged.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    private Integer id;

    /**
     * 印制工艺id
     */
    private Integer craftId;

    /**
     * 开始件数(件)
     */
    private Integer startCount;

    /**
     * 结束件数(件)
     */
    private Integer endCount;

    /**
     * 价格
     */
    private String price;

    private String squarePrice;

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public Integer getCraftId() {
        return craftId;
    }

    /**
     * Returns endCount under the name EndNum, just as getStartNum returns startCount, so search
     * for both names when renaming.
     */
    public Integer getEndNum() {
        return endCount;
    }

    public Integer getId() {
        return id;
    }

    public String getPrice() {
        return price;
    }

    public String getSquarePrice() {
        return squarePrice;
    }

    public Integer getStartNum() {
        return startCount;
    }
}
