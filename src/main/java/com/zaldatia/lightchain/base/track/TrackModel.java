/*
 * Holds one tracking event as public string fields that Gson turns into a single JSON line. The
 * device type defaults to Android, and the time is read from the clock when the object is created,
 * not when it is queued or written. Callers fill it through chained setters and hand it to
 * TrackUtils.addTrack, which reads the event type and context id to pair page show and page hide
 * events.
 */
package com.zaldatia.lightchain.base.track;

import com.blankj.utilcode.util.TimeUtils;

/**
 * 埋点数据
 */

public class TrackModel {
    /**
     * 设备类型
     */
    public String dType= "Android";
    /**
     * 时间
     */
    public String time = TimeUtils.getNowString();
    /**
     * 类型
     * 事件类型（100=APP 启动;
     *          200=页面创建；
     *          201=页面显示;
     *          202=页面隐藏;
     *          203=页面销毁;
     *          300=组件点击;
     *          310=列表反向滑动;
     *          311=列表正向滑动;
     *          312=卡片左滑;
     *          313=卡片右滑;
     *          400=请求接口;
     *          }
     */
    public String eType;
    /**
     * 上下文
     */
    public String context;
    /**
     * 上下文id
     */
    public String contextId;
    /**
     * 组件id
     */
    public String vId;
    /**
     * 组件类型
     */
    public String vType;
    /**
     * 标题文案
     */
    public String vTxt;
    /**
     * 地址
     */
    public String vUri;
    /**
     * 时长（毫秒）
     */
    public String duration;
    /**
     * requestId 请求id
     */
    public String reqId;

    public String getContext() {
        return context;
    }

    /**
     * This is the key for the page-show timestamps in TrackUtils, so a hide event needs the same
     * context id as its show event to get a duration.
     */
    public String getContextId() {
        return contextId;
    }

    public String getDuration() {
        return duration;
    }

    public String getReqId() {
        return reqId;
    }

    public String getTime() {
        return time;
    }

    public String geteType() {
        return eType;
    }

    public String getvId() {
        return vId;
    }

    public String getvTxt() {
        return vTxt;
    }

    public String getvType() {
        return vType;
    }

    public String getvUri() {
        return vUri;
    }


    /**
     * Each setter returns this, so a whole event can be built in one chained expression.
     */
    public TrackModel setContext(String context) {
        this.context = context;
        return this;
    }

    public TrackModel setContextId(String contextId) {
        this.contextId = contextId;
        return this;
    }

    /**
     * TrackUtils.addTrack overwrites this with the elapsed milliseconds when a page-hide event's
     * context id has a recorded show.
     */
    public TrackModel setDuration(String duration) {
        this.duration = duration;
        return this;
    }

    public TrackModel setReqId(String reqId) {
        this.reqId = reqId;
        return this;
    }

    public TrackModel setdType(String dType) {
        this.dType = dType;
        return this;
    }

    public TrackModel seteType(String eType) {
        this.eType = eType;
        return this;
    }

    public TrackModel setvId(String vId) {
        this.vId = vId;
        return this;
    }

    public TrackModel setvTxt(String vTxt) {
        this.vTxt = vTxt;
        return this;
    }

    public TrackModel setvType(String vType) {
        this.vType = vType;
        return this;
    }

    public TrackModel setvUri(String vUri) {
        this.vUri = vUri;
        return this;
    }

    /**
     * Leaves out dType and contextId; the JSON written by TrackUtils still has them because Gson
     * reads the fields, not this string.
     */
    @Override
    public String toString() {
        return "TrackModel{" +
                "time='" + time + '\'' +
                ", eType='" + eType + '\'' +
                ", context='" + context + '\'' +
                ", vId='" + vId + '\'' +
                ", vType='" + vType + '\'' +
                ", vTxt='" + vTxt + '\'' +
                ", vUri='" + vUri + '\'' +
                ", duration='" + duration + '\'' +
                ", reqId='" + reqId + '\'' +
                '}';
    }
}
