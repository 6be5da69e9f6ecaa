package com.zaldatia.xlibrary.base;

import android.app.Application;

import com.zaldatia.xlibrary.utils.Utils;

/**
 * Application基类，保存全局的Application实例
 */
public class BaseApplication extends Application {

    /**
     * Set in onCreate, so it is null before the application has been created.
     */
    private static BaseApplication app;

    public static BaseApplication getApp() {
        return app;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        Utils.init(this);
    }
}
