/*
 * Wraps android.util.Log behind one static switch that stays off until setEnable(true), so by
 * default nothing here prints. Null or empty messages are dropped, and each printed message is
 * also passed to saveLog. The one-argument variants use the fixed tag "DefaultTag". The exception
 * overloads build an "exception.message=..." text and hand it to the string methods, so the same
 * checks apply to them.
 */
package com.zaldatia.xlibrary.utils;

import android.text.TextUtils;
import android.util.Log;

public class Logg {
    private static final String TAG = "DefaultTag";
    private static  boolean PRINTF = false;
    public static void d(String tag, String msg) {
        if (PRINTF && !TextUtils.isEmpty(msg)) {
            Log.d(tag, msg);
            saveLog(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        if (PRINTF && !TextUtils.isEmpty(msg)) {
            // Only the error level wraps the tag in 【】 brackets, e.g. "Net" becomes "【Net】", and
            // saveLog receives the wrapped tag.
            tag = "【" + tag + "】";
            Log.e(tag, msg);
            saveLog(tag, msg);
        }
    }

    public static void i(String tag, String msg) {
        if (PRINTF && !TextUtils.isEmpty(msg)) {
            Log.i(tag, msg);
            saveLog(tag, msg);
        }
    }

    public static void w(String tag, String msg) {
        if (PRINTF && !TextUtils.isEmpty(msg)) {
            Log.w(tag, msg);
            saveLog(tag, msg);
        }
    }
    public static void setEnable(boolean enable){
        PRINTF = enable;
    }
    public static void w(String msg) {
        if (PRINTF && !TextUtils.isEmpty(msg)) {
            Log.w(TAG, msg);
            saveLog("", msg);
        }
    }

    public static void e(String msg) {
        if (PRINTF && !TextUtils.isEmpty(msg)) {
            Log.e(TAG, msg);
            saveLog("", msg);
        }
    }

    public static void i(String msg) {
        if (PRINTF && !TextUtils.isEmpty(msg)) {
            Log.i(TAG, msg);
            saveLog("", msg);
        }
    }

    public static void d(String msg) {
        if (PRINTF && !TextUtils.isEmpty(msg)) {
            Log.d(TAG, msg);
            saveLog("", msg);
        }
    }

    public static void saveLog(final String tag, final String msg) {

    }

    public static void e(Exception e) {
        if (PRINTF) {
            // A null exception and an exception with a null message both log
            // "exception.message=null" instead of throwing.
            e("exception.message=" + (e == null ? "null" : e.getMessage()));
        }
    }

    public static void e(String TAG, Exception e) {
        if (PRINTF) {
            e(TAG, "exception.message=" + (e == null ? "null" : e.getMessage()));
        }
    }

    public static void e(String TAG, String msg, Exception e) {
        if (PRINTF) {
            // The caller's text comes first, joined by a dot, e.g. "load" gives
            // "load.exception.message=...".
            e(TAG, msg + ".exception.message=" + (e == null ? "null" : e.getMessage()));
        }
    }

    public static void e(String TAG, String msg, Throwable e) {
        if (PRINTF) {
            e(TAG, msg + ".exception.message=" + (e == null ? "null" : e.getMessage()));
        }
    }
}
