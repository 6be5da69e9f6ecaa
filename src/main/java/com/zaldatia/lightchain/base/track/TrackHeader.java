/*
 * Takes a snapshot of the app version, device model, device id, user id, a session-stamped id and
 * the status bar height when constructed; TrackUtils serializes it to JSON as the first record of
 * the queue and of each new track file.
 */
package com.zaldatia.lightchain.base.track;

import com.zaldatia.xlibrary.base.BaseApplication;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import app.helper.DeviceInfoUtils;
import app.helper.UserInfoCache;

import java.math.BigDecimal;

public class TrackHeader {

    public String version;

    public String dModel;

    public String dId;

    public String uId;

    public String sId;

    public int statusBarHeight;

    public float statusBarHeightPercent ;

    public TrackHeader() {
        version = DeviceInfoUtils.getVersionName(BaseApplication.getApp());
        dModel = DeviceInfoUtils.getModel();
        dId = DeviceInfoUtils.getDeviceId(BaseApplication.getApp());
        uId = UserInfoCache.getUserId();
        sId = TrackUtils.sessionId + "-" + System.currentTimeMillis();
        statusBarHeight = BarUtils.getStatusBarHeight();
        statusBarHeightPercent = (float) BarUtils.getStatusBarHeight()
                /(float) ScreenUtils.getScreenHeight();
        BigDecimal bigDecimal = new BigDecimal(statusBarHeightPercent);
        // Rounds the ratio to four decimals, half-up: 63/2160 = 0.029166… becomes 0.0292.
        statusBarHeightPercent = bigDecimal.setScale(4, BigDecimal.ROUND_HALF_UP).floatValue();
    }
}
