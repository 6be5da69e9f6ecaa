/*
 * Registered under the ARouter path /ability/service, it keeps the application context taken from
 * the context passed to init and returns it from getContext.
 */
package com.zaldatia.lightchain.ability;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zaldatia.lightchain.base.service.IAbilityService;

/**
 * 能力组件
 */
@Route(path = "/ability/service")
public class AbilityServiceImpl implements IAbilityService {


    public Context appContext;

    @Override
    public void init(Context context) {
        appContext = context.getApplicationContext();
    }

    @Override
    public Context getContext() {
        // Null until init has run.
        return appContext;
    }
}
