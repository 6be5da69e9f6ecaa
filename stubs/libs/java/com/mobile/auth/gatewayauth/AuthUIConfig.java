// Stand-in for Aliyun one-key login's com.mobile.auth.gatewayauth.AuthUIConfig (not served by Maven
// Central): the login page's look. The stand-in never opens that page, so the Builder only records
// each setting by name.
package com.mobile.auth.gatewayauth;

import android.graphics.drawable.Drawable;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The SDK's AuthUIConfig exposes each setting through a getter. This stub has no getters and only
 * copies the builder's map into a private field, so a built config cannot be read back.
 */
public class AuthUIConfig {
    private final Map<String, Object> settings;

    private AuthUIConfig(Builder builder) {
        settings = new LinkedHashMap<>(builder.settings);
    }

    public static class Builder {
        private final Map<String, Object> settings = new LinkedHashMap<>();

        public Builder setNavHidden(boolean v0) {
            settings.put("setNavHidden", v0);
            return this;
        }

        public Builder setLogoHidden(boolean v0) {
            settings.put("setLogoHidden", v0);
            return this;
        }

        public Builder setSloganHidden(boolean v0) {
            settings.put("setSloganHidden", v0);
            return this;
        }

        public Builder setNumberSizeDp(int v0) {
            settings.put("setNumberSizeDp", v0);
            return this;
        }

        public Builder setNumFieldOffsetY(int v0) {
            settings.put("setNumFieldOffsetY", v0);
            return this;
        }

        public Builder setLogBtnText(String v0) {
            settings.put("setLogBtnText", v0);
            return this;
        }

        public Builder setLogBtnTextSizeDp(int v0) {
            settings.put("setLogBtnTextSizeDp", v0);
            return this;
        }

        public Builder setLogBtnTextColor(int v0) {
            settings.put("setLogBtnTextColor", v0);
            return this;
        }

        public Builder setLogBtnWidth(int v0) {
            settings.put("setLogBtnWidth", v0);
            return this;
        }

        public Builder setLogBtnHeight(int v0) {
            settings.put("setLogBtnHeight", v0);
            return this;
        }

        public Builder setLogBtnMarginLeftAndRight(int v0) {
            settings.put("setLogBtnMarginLeftAndRight", v0);
            return this;
        }

        public Builder setLogBtnBackgroundDrawable(Drawable v0) {
            settings.put("setLogBtnBackgroundDrawable", v0);
            return this;
        }

        public Builder setLogBtnOffsetY(int v0) {
            settings.put("setLogBtnOffsetY", v0);
            return this;
        }

        public Builder setUncheckedImgDrawable(Drawable v0) {
            settings.put("setUncheckedImgDrawable", v0);
            return this;
        }

        public Builder setCheckedImgDrawable(Drawable v0) {
            settings.put("setCheckedImgDrawable", v0);
            return this;
        }

        public Builder setPrivacyBefore(String v0) {
            settings.put("setPrivacyBefore", v0);
            return this;
        }

        public Builder setPrivacyTextSize(int v0) {
            settings.put("setPrivacyTextSize", v0);
            return this;
        }

        public Builder setAppPrivacyOne(String v0, String v1) {
            settings.put("setAppPrivacyOne", new Object[]{v0, v1});
            return this;
        }

        public Builder setAppPrivacyTwo(String v0, String v1) {
            settings.put("setAppPrivacyTwo", new Object[]{v0, v1});
            return this;
        }

        public Builder setAppPrivacyColor(int v0, int v1) {
            settings.put("setAppPrivacyColor", new Object[]{v0, v1});
            return this;
        }

        public Builder setProtocolGravity(int v0) {
            settings.put("setProtocolGravity", v0);
            return this;
        }

        public Builder setPrivacyOffsetY(int v0) {
            settings.put("setPrivacyOffsetY", v0);
            return this;
        }

        public Builder setSwitchAccHidden(boolean v0) {
            settings.put("setSwitchAccHidden", v0);
            return this;
        }

        public Builder setLogBtnToastHidden(boolean v0) {
            settings.put("setLogBtnToastHidden", v0);
            return this;
        }

        public Builder setWebViewStatusBarColor(int v0) {
            settings.put("setWebViewStatusBarColor", v0);
            return this;
        }

        public Builder setWebNavTextSizeDp(int v0) {
            settings.put("setWebNavTextSizeDp", v0);
            return this;
        }

        public Builder setPageBackgroundPath(String v0) {
            settings.put("setPageBackgroundPath", v0);
            return this;
        }

        public Builder setAuthPageActIn(String v0, String v1) {
            settings.put("setAuthPageActIn", new Object[]{v0, v1});
            return this;
        }

        public Builder setAuthPageActOut(String v0, String v1) {
            settings.put("setAuthPageActOut", new Object[]{v0, v1});
            return this;
        }

        public Builder setDialogHeight(int v0) {
            settings.put("setDialogHeight", v0);
            return this;
        }

        public Builder setDialogBottom(boolean v0) {
            settings.put("setDialogBottom", v0);
            return this;
        }

        public Builder setScreenOrientation(int v0) {
            settings.put("setScreenOrientation", v0);
            return this;
        }

        public Builder setStatusBarColor(int v0) {
            settings.put("setStatusBarColor", v0);
            return this;
        }

        public Builder setLightColor(boolean v0) {
            settings.put("setLightColor", v0);
            return this;
        }

        public Builder setStatusBarHidden(boolean v0) {
            settings.put("setStatusBarHidden", v0);
            return this;
        }

        public Builder setNavColor(int v0) {
            settings.put("setNavColor", v0);
            return this;
        }

        public Builder setNavText(String v0) {
            settings.put("setNavText", v0);
            return this;
        }

        public Builder setNavTextColor(int v0) {
            settings.put("setNavTextColor", v0);
            return this;
        }

        public Builder setNavTextSizeDp(int v0) {
            settings.put("setNavTextSizeDp", v0);
            return this;
        }

        public Builder setNavReturnImgDrawable(Drawable v0) {
            settings.put("setNavReturnImgDrawable", v0);
            return this;
        }

        public Builder setNavReturnImgWidth(int v0) {
            settings.put("setNavReturnImgWidth", v0);
            return this;
        }

        public Builder setNavReturnImgHeight(int v0) {
            settings.put("setNavReturnImgHeight", v0);
            return this;
        }

        public Builder setLogoImgDrawable(Drawable v0) {
            settings.put("setLogoImgDrawable", v0);
            return this;
        }

        public Builder setLogoWidth(int v0) {
            settings.put("setLogoWidth", v0);
            return this;
        }

        public Builder setLogoHeight(int v0) {
            settings.put("setLogoHeight", v0);
            return this;
        }

        public Builder setLogoOffsetY(int v0) {
            settings.put("setLogoOffsetY", v0);
            return this;
        }

        public Builder setSloganText(String v0) {
            settings.put("setSloganText", v0);
            return this;
        }

        public Builder setSloganTextSizeDp(int v0) {
            settings.put("setSloganTextSizeDp", v0);
            return this;
        }

        public Builder setSloganTextColor(int v0) {
            settings.put("setSloganTextColor", v0);
            return this;
        }

        public Builder setSloganOffsetY(int v0) {
            settings.put("setSloganOffsetY", v0);
            return this;
        }

        public Builder setLogoImgPath(String v0) {
            settings.put("setLogoImgPath", v0);
            return this;
        }

        public Builder setLogBtnBackgroundPath(String v0) {
            settings.put("setLogBtnBackgroundPath", v0);
            return this;
        }

        public AuthUIConfig create() {
            return new AuthUIConfig(this);
        }
    }
}
