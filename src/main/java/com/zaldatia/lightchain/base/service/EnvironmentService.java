/*
 * Null-safe front for the environment provider that ARouter resolves on the first getInstance.
 * With no provider the fallbacks describe a release setup: isApiRelease and isExpertMode return
 * true, and isEnabled and every other environment flag return false. In that case getExtraData
 * returns a new empty map and the context calls do nothing.
 */
package com.zaldatia.lightchain.base.service;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.HashMap;
import java.util.Map;

public class EnvironmentService  implements IEnvironmentService  {

    public final IEnvironmentService service;

    private EnvironmentService() {
        service = ARouter.getInstance().navigation(IEnvironmentService.class);
    }

    public static class EnvironmentHolder {
        public static final EnvironmentService instance = new EnvironmentService();
        public static EnvironmentService getInstance() {
            return instance;
        }
    }

    public static EnvironmentService getInstance() {
        return EnvironmentHolder.getInstance();
    }

    @Override
    public Map<String, String> getExtraData() {
        // The fallback builds a fresh map on every call, so a caller adding entries does not
        // change what later calls return.
        return service != null ? service.getExtraData() : new HashMap<>();
    }

    @Override
    public void init(Context context) {
        if (service != null) service.init(context);
    }

    @Override
    public boolean isEnabled() {
        return service != null && service.isEnabled();
    }

    @Override
    public void openDebugPanel(Context context) {
        if (service != null) service.openDebugPanel(context);
    }

    @Override
    public boolean isExpertMode() {
        return service == null || service.isExpertMode();
    }

    @Override
    public boolean isApiDev() {
        return service != null && service.isApiDev();
    }

    @Override
    public boolean isApiTest() {
        return service != null && service.isApiTest();
    }

    @Override
    public boolean isApiTest1() {
        return service != null && service.isApiTest1();
    }

    @Override
    public boolean isApiTest2() {
        return service != null && service.isApiTest2();
    }

    @Override
    public boolean isApiTest3() {
        return service != null && service.isApiTest3();
    }

    @Override
    public boolean isApiUat() {
        return service != null && service.isApiUat();
    }

    @Override
    public boolean isApiPre() {
        return service != null && service.isApiPre();
    }

    @Override
    public boolean isApiRelease() {
        // With no provider this is the only API-environment check that returns true, so release
        // behaviour is what an unconfigured app gets.
        return service == null || service.isApiRelease();
    }
}
