/*
 * Answers which API environment the app should use by reading the name that SwitchApiEnvDialog
 * saves in SPUtils under "keyApiEnv", with "pro" used when nothing is saved. Every query first
 * checks isEnabled, so a non-debuggable build reports false for each environment and for expert
 * mode, and gets an empty extra-data map. openDebugPanel builds the dialog and passes it the same
 * default, so the dialog and these checks agree on the current environment when nothing has been
 * saved. The class is registered with ARouter under a route path, so callers can look it up by
 * that path.
 */
package com.zaldatia.lightchain.kit.environment;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zaldatia.lightchain.base.service.IEnvironmentService;
import com.zaldatia.xlibrary.base.BaseApplication;
import com.zaldatia.xlibrary.utils.SPUtils;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/environment/service")
public class EnvironmentServiceImpl implements IEnvironmentService {

    /**
     * The environment switch is a debug kit: it is on in debuggable builds only. While it is off,
     * every check below returns false and openDebugPanel never shows the dialog.
     */
    @Override
    public boolean isEnabled() {
        return (BaseApplication.getApp().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    @Override
    public void init(Context context) {

    }

    @Override
    public boolean isApiDev() {
        if (isEnabled()) {
            // A missing key yields "pro", so with nothing saved isApiRelease is the only
            // environment check that returns true.
            String apiEnv = SPUtils.getInstance().getString("keyApiEnv", getDefaultApiEnv());
            return "dev".equals(apiEnv);
        }
        return false;
    }

    @Override
    public boolean isApiUat() {
        if (isEnabled()) {
            String apiEnv = SPUtils.getInstance().getString("keyApiEnv", getDefaultApiEnv());
            return "uat".equals(apiEnv);
        }
        return false;
    }

    @Override
    public boolean isApiTest() {
        if (isEnabled()) {
            String apiEnv = SPUtils.getInstance().getString("keyApiEnv", getDefaultApiEnv());
            return "test".equals(apiEnv);
        }
        return false;
    }

    @Override
    public boolean isApiTest1() {
        if (isEnabled()) {
            String apiEnv = SPUtils.getInstance().getString("keyApiEnv", getDefaultApiEnv());
            return "test1".equals(apiEnv);
        }
        return false;
    }

    @Override
    public boolean isApiTest2() {
        if (isEnabled()) {
            String apiEnv = SPUtils.getInstance().getString("keyApiEnv", getDefaultApiEnv());
            return "test2".equals(apiEnv);
        }
        return false;
    }

    @Override
    public boolean isApiTest3() {
        if (isEnabled()) {
            String apiEnv = SPUtils.getInstance().getString("keyApiEnv", getDefaultApiEnv());
            return "test3".equals(apiEnv);
        }
        return false;
    }

    @Override
    public boolean isApiPre() {
        if (isEnabled()) {
            String apiEnv = SPUtils.getInstance().getString("keyApiEnv", getDefaultApiEnv());
            return "pre".equals(apiEnv);
        }
        return false;
    }

    @Override
    public boolean isApiRelease() {
        if (isEnabled()) {
            String apiEnv = SPUtils.getInstance().getString("keyApiEnv", getDefaultApiEnv());
            // The release check matches "pro", the same name the dialog's proSwitch stores.
            return "pro".equals(apiEnv);
        }
        return false;
    }

    @Override
    public boolean isExpertMode() {
        if (isEnabled()) {
            // Expert mode is a separate flag, written by the dialog's expertSwitch, and it can be
            // on together with any environment.
            return SPUtils.getInstance().getBoolean("keyApiExpertMode", false);
        }
        return false;
    }

    @Override
    public void openDebugPanel(Context context) {
        if (!isEnabled()) {
            return;
        }
        SwitchApiEnvDialog switchApiEnvDialog = new SwitchApiEnvDialog(context);
        // The default must be set before show(), because the dialog's onCreate runs then and uses
        // it to pick the checked radio button when no environment is saved.
        switchApiEnvDialog.setDefaultApiEnv(getDefaultApiEnv());
        switchApiEnvDialog.show();
    }

    @Override
    public Map<String, String> getExtraData() {
        Map<String, String> data = new HashMap<>();
        // The map stays empty unless the build is debuggable and expert mode is on; each value
        // falls back to an empty string when its key is missing.
        if (isExpertMode()) {
            String expertUrl = SPUtils.getInstance().getString("keyApiExpertUrl", "");
            String expertH5Url = SPUtils.getInstance().getString("keyApiExpertH5Url", "");
            String expertLbIp = SPUtils.getInstance().getString("keyApiExpertLbIp", "");
            String expertLbPath = SPUtils.getInstance().getString("keyApiExpertLbPath", "");
            data.put("expertUrl", expertUrl);
            data.put("expertH5Url", expertH5Url);
            data.put("expertLbIp", expertLbIp);
            data.put("expertLbPath", expertLbPath);
            data.put("expertOssUrl", SPUtils.getInstance().getString("keyApiExpertOssUrl", ""));
        }
        return data;
    }

    private String getDefaultApiEnv() {
        // Both the environment checks and the dialog use this value, so changing it changes the
        // no-saved-value case for all of them.
        return "pro";
    }

}
