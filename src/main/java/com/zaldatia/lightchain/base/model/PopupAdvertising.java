/*
 * Holds one popup as a Room entity: an image, a name, a remark, a jump link and jump type, a start
 * and end time, and a read flag. Room builds the table from the fields that are not ignored. It
 * reads private fields through their getter and setter pairs, so each stored private field needs
 * both. The key is filled at construction from the boot clock unless a setter replaces it.
 */
package com.zaldatia.lightchain.base.model;

import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * 首页弹框
 */
@Entity
public class PopupAdvertising {

    /**
     * The default key is the milliseconds since boot, as text. Two objects built in the same
     * millisecond, or on different boots at the same uptime, share a key, so set the id explicitly
     * when rows must stay distinct.
     */
    @NonNull
    @PrimaryKey
    public String popupAdvertisingId = "" + SystemClock.elapsedRealtime();
    //弹窗图片
    private String popupAdvertisingImg;

    public String getHoverImageUrl() {
        return hoverImageUrl;
    }

    public void setHoverImageUrl(String hoverImageUrl) {
        this.hoverImageUrl = hoverImageUrl;
    }

    @Ignore
    public String hoverImageUrl = "https://assets.example/activity/act101/hover-click.png";

    //弹窗名称
    private String popupAdvertisingName;
    //弹窗备注
    private String popupAdvertisingRemark;

    public String getPopupEndTime() {
        return popupEndTime;
    }

    public void setPopupEndTime(String popupEndTime) {
        this.popupEndTime = popupEndTime;
    }

    public String getPopupStartTime() {
        return popupStartTime;
    }

    public void setPopupStartTime(String popupStartTime) {
        this.popupStartTime = popupStartTime;
    }

    /**
     * Start and end times stay as raw strings; nothing in this class parses them or checks that
     * start comes before end.
     */
    private String popupEndTime;

    private String popupStartTime;

    /**
     * Public field, so Room maps it directly; it starts false and stays false until setReaded is
     * called.
     */
    public boolean isReaded;

    public boolean isReaded() {
        return isReaded;
    }

    public void setReaded(boolean readed) {
        isReaded = readed;
    }

    public String getPopupAdvertisingId() {
        return popupAdvertisingId;
    }

    public void setPopupAdvertisingId(String popupAdvertisingId) {
        this.popupAdvertisingId = popupAdvertisingId;
    }

    /**
     * skipLink is public and skipType is private, but both become columns because Room reaches
     * skipType through its getter and setter.
     */
    public String skipLink;
    private String skipType;

    public String getPopupAdvertisingImg() {
        return popupAdvertisingImg;
    }

    public void setPopupAdvertisingImg(String popupAdvertisingImg) {
        this.popupAdvertisingImg = popupAdvertisingImg;
    }

    public String getPopupAdvertisingName() {
        return popupAdvertisingName;
    }

    public void setPopupAdvertisingName(String popupAdvertisingName) {
        this.popupAdvertisingName = popupAdvertisingName;
    }

    public String getPopupAdvertisingRemark() {
        return popupAdvertisingRemark;
    }

    public void setPopupAdvertisingRemark(String popupAdvertisingRemark) {
        this.popupAdvertisingRemark = popupAdvertisingRemark;
    }

    public String getSkipLink() {
        return skipLink;
    }

    public void setSkipLink(String skipLink) {
        this.skipLink = skipLink;
    }

    public String getSkipType() {
        return skipType;
    }

    public void setSkipType(String skipType) {
        this.skipType = skipType;
    }
}
