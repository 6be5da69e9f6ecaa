package com.zaldatia.xlibrary.utils;

/**
 * 隐私协议授权状态
 */
public final class PermissionUtils {

    private PermissionUtils() {
    }

    /**
     * True once the user has agreed to the privacy agreement on first start (TipsDialog stores
     * "ISFirstInit"). Data collection and upload wait for it.
     */
    public static boolean isAgree() {
        return SPUtils.getInstance().getBoolean("ISFirstInit", false);
    }
}
