/*
 * Holds three request values, tideCustomerId, tideId and collectStatus, as plain mutable fields
 * whose setters store and whose getters return them, with no validation or copying.
 */
package com.zaldatia.lightchain.base.model.fashion;

public class RequestCollectFashionBean {

    /**
     * tideCustomerId : string
     * tideId : string
     * collectStatus : 0
     */
    /** 时尚柔性搭载入参 归属商户ID */
    private String tideCustomerId;
    /** 时尚柔性搭载入参 时尚搭配ID */
    private String tideId;
    /** 时尚柔性搭载入参 收藏状态 */
    private int collectStatus;

    /**
     * An unset status reads as 0, the int default, which is the same as an explicit 0.
     */
    public int getCollectStatus() {
        return collectStatus;
    }

    public String getTideCustomerId() {
        return tideCustomerId;
    }

    public String getTideId() {
        return tideId;
    }

    public void setCollectStatus(int collectStatus) {
        this.collectStatus = collectStatus;
    }

    public void setTideCustomerId(String tideCustomerId) {
        this.tideCustomerId = tideCustomerId;
    }

    public void setTideId(String tideId) {
        this.tideId = tideId;
    }
}
