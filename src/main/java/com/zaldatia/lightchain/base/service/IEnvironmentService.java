/*
 * Provider contract for environment switches: one isApi check per backend environment, plus a
 * debug panel, extra data and an enabled flag, all forwarded by EnvironmentService.
 */
package com.zaldatia.lightchain.base.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.Map;

public interface IEnvironmentService extends IProvider {

    Map<String, String> getExtraData();

    boolean isEnabled();

    void openDebugPanel(Context context);

    boolean isExpertMode();

    boolean isApiDev();

    boolean isApiTest();

    boolean isApiTest1();

    boolean isApiTest2();

    boolean isApiTest3();

    boolean isApiUat();

    boolean isApiPre();

    boolean isApiRelease();


}
