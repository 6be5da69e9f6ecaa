/*
 * Carries a string key, optional string data, an int code, a string map and an Android Bundle
 * through the default greenrobot EventBus. Events are either built and posted in one call by the
 * static post overloads, or built by of or a constructor, filled through the chainable with
 * methods, and sent by the instance post.
 */
package com.zaldatia.lightchain.base.model;

import android.os.Bundle;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class BusEvent {

    //普通类型
    public static final int NONE = 0;

    //自定义类型
    public static final int CUSTOM = 100;

    //保存图片完成
    public static final int CUSTOM_SAVE_PIC_FINISH = 101;

    public static final int DYNAMIC_SCROLL_STATE_IDLE = 2001; //滚动停止
    public static final int DYNAMIC_SCROLL_STATE_ING = 2002; //滚动中

    public Bundle bundle;
    public Map<String, String> map;

    /**
     * Source-retention marker on the int constructor parameters. It lists no values, so it does
     * not limit which ints are passed.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface code {
    }

    public static BusEvent of(String key) {
        BusEvent event = new BusEvent();
        event.key = key;
        return event;
    }

    public static void post(String key) {
        post(key, null, null);
    }

    public static void post(String key, Map<String, String> map) {
        post(key, map, null);
    }

    /**
     * The other static overloads all land here with null for whatever they omit, so subscribers
     * must null-check map and bundle. The code field stays NONE for events sent this way.
     */
    public static void post(String key, Map<String, String> map, Bundle bundle) {
        BusEvent event = new BusEvent();
        event.key = key;
        event.map = map;
        event.bundle = bundle;
        EventBus.getDefault().post(event);
    }

    public static void post(String key, Bundle bundle) {
        post(key, null, bundle);
    }

    private int code = NONE;
    public String key = "";
    public String data;

    public BusEvent() {
    }

    public BusEvent(@code int code) {
        this.code = code;
    }

    public BusEvent(@code int code, String data) {
        this.code = code;
        this.data = data;
    }

    public BusEvent(String key) {
        this.key = key;
    }

    public BusEvent(String key, String data) {
        this.key = key;
        this.data = data;
    }

    public BusEvent with(String k, String v) {
        // The Bundle is created on first use, and a repeated key replaces the earlier value.
        // Returning this allows chaining.
        if (bundle == null)
            bundle = new Bundle();

        bundle.putString(k, v);
        return this;
    }

    public BusEvent with(String k, int v) {
        if (bundle == null)
            bundle = new Bundle();

        bundle.putInt(k, v);
        return this;
    }

    public BusEvent with(String k, boolean v) {
        if (bundle == null)
            bundle = new Bundle();

        bundle.putBoolean(k, v);
        return this;
    }

    public BusEvent with(String k, long v) {
        if (bundle == null)
            bundle = new Bundle();

        bundle.putLong(k, v);
        return this;
    }

    public void post() {
        EventBus.getDefault().post(this);
    }

    public int getCode() {
        return code;
    }
}
