/*
 * Forwards ability calls to whichever IAbilityService implementation ARouter resolves when the
 * singleton is created. When none was found, getContext returns null and init does nothing.
 */
package com.zaldatia.lightchain.base.service;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

public class AbilityService implements IAbilityService {

    public final IAbilityService service;

    /**
     * The lookup runs once, on the first getInstance, because the holder class initializes lazily.
     */
    private AbilityService() {
        service = ARouter.getInstance().navigation(IAbilityService.class);
    }

    public static class AbilityHolder {
        public static final AbilityService instance = new AbilityService();

        public static AbilityService getInstance() {
            return instance;
        }
    }

    public static AbilityService getInstance() {
        return AbilityHolder.getInstance();
    }

    @Override
    public Context getContext() {
        return service != null ? service.getContext() : null;
    }

    @Override
    public void init(Context context) {
        if (service != null) service.init(context);
    }
}
