package com.zaldatia.lightchain.base.track;

/**
 * event类型
 */
public class EventType {

    /**
     * app启动
     */
    public final static String appStart = "100";

    /**
     * app 进入前台
     */
    public final static String appForeground = "101";

    /**
     * app 进入后台
     */
    public final static String appBackground = "102";

    /**
     * app 关闭
     */
    public final static String appClose = "103";

    /**
     * 页面创建
     */
    public final static String pageCreate = "200";

    /**
     * 页面显示
     */
    public final static String pageShow = "201";

    /**
     * 页面隐藏
     */
    public final static String pageHide = "202";

    /**
     * 页面销毁
     */
    public final static String pageDestroy = "203";

    /**
     * 组件点击
     */
    public final static String click = "300";
    /**
     * 列表正向滑动
     */
    public final static String scrollDown = "311";
    /**
     * 列表反向滑动
     */
    public final static String scrollUp = "310";
    /**
     * 卡片右滑
     */
    public final static String ScrollRight = "313";
    /**
     * 卡片左滑
     */
    public final static String scrollLeft = "312";
    /**
     * 请求接口
     */
    public final static String request = "400";



}
