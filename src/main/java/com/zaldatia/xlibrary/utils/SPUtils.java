/*
 * Reads and writes app settings as key–value pairs in one private preferences file, named from the
 * package name plus "_preferences". Instances come from getInstance(), which reattaches the shared
 * instance to that file on every call, so BaseApplication.getApp() must already return the
 * application. Each put or remove commits with apply(): the value reads back at once, and the disk
 * write follows later.
 */
package com.zaldatia.xlibrary.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.zaldatia.xlibrary.base.BaseApplication;

import java.util.Collections;
import java.util.Set;

/**
 * SharedPreferences工具类，所有数据存在应用默认的SharedPreferences文件中
 */
public final class SPUtils {

    /**
     * Created on the first getInstance() call and reused after that.
     */
    private static SPUtils instance;

    private SharedPreferences sp;

    public static SPUtils getInstance() {
        if (instance == null) {
            instance = new SPUtils();
        }
        // The file of the running application (the framework keeps one SharedPreferences per name).
        Context context = BaseApplication.getApp();
        // Runs on every call, not only the first, so sp always follows the current getApp().
        instance.sp = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        return instance;
    }

    /**
     * Each put replaces any earlier value of that key, whatever its type; a later get of another
     * type on that key throws ClassCastException.
     */
    public void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public void put(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public void put(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public void put(String key, Set<String> value) {
        sp.edit().putStringSet(key, value).apply();
    }

    /**
     * An absent key reads as "".
     */
    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        return sp.getString(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return sp.getInt(key, defaultValue);
    }

    /**
     * An absent key reads as -1.
     */
    public long getLong(String key) {
        return sp.getLong(key, -1L);
    }

    /**
     * An absent key reads as false.
     */
    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }

    /**
     * An absent key reads as an empty set.
     */
    public Set<String> getStringSet(String key) {
        return sp.getStringSet(key, Collections.<String>emptySet());
    }

    public void remove(String key) {
        sp.edit().remove(key).apply();
    }
}
