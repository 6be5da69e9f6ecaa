/*
 * Registers a network mock entry in the DoraemonKit tool panel with its own icon and name; it does
 * no work at app start and hands every tap to MockService.
 */
package com.zaldatia.lightchain.kit.mock;

import android.content.Context;

import com.didichuxing.doraemonkit.kit.AbstractKit;
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.base.service.MockService;

/**
 * 网络模拟
 */
public class MockKit extends AbstractKit {

    @Override
    public int getIcon() {
        return R.mipmap.ic_debug_net_mock;
    }

    @Override
    public int getName() {
        return R.string.mock_kit;
    }

    @Override
    public void onAppInit(Context context) {
    }

    @Override
    public void onClick(Context context) {
        MockService.getInstance().openDebugPanel(context);
    }
}
