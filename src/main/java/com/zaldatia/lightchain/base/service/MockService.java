/*
 * Null-safe front for the mock provider that ARouter resolves on the first getInstance. Without a
 * provider, mocking reports disabled and the debug panel call does nothing.
 */
package com.zaldatia.lightchain.base.service;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

public class MockService implements IMockService {
    public final IMockService service;

    private MockService() {
        service = ARouter.getInstance().navigation(IMockService.class);
    }

    public static class MockHolder {
        public static final MockService instance = new MockService();
        public static MockService getInstance() {
            return instance;
        }
    }

    public static MockService getInstance() {
        return MockHolder.getInstance();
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
    public int getTrackCount() {
        // The fallback of 50 equals ReportManager's default batch size. ReportManager reads this
        // only when isEnabled is true, which never holds without a provider.
        return service != null ? service.getTrackCount() : 50;
    }

    @Override
    public void init(Context context) {
        if (service != null) service.init(context);
    }
}
