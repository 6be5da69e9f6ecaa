/*
 * Adds an environment item, with its label and icon taken from app resources, to the DoraemonKit
 * panel; it does nothing at app start.
 */
package com.zaldatia.lightchain.kit.environment;

import android.content.Context;

import com.didichuxing.doraemonkit.kit.AbstractKit;
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.base.service.EnvironmentService;

public class EnvKit extends AbstractKit {

    @Override
    public int getName() {
        return R.string.env_kit;
    }

    @Override
    public int getIcon() {
        return R.mipmap.ic_launcher_round;
    }

    @Override
    public void onAppInit(Context context) {

    }

    @Override
    public void onClick(Context context) {
        // A tap hands the context to the environment service's openDebugPanel, which decides
        // whether the switch dialog appears.
        EnvironmentService.getInstance().openDebugPanel(context);
    }
}
