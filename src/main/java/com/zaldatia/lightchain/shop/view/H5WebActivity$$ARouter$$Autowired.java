/*
 * Copies intent extras into the injected fields of H5WebActivity when inject is called: the "path"
 * string goes into pageUrl and the "reportBundle" parcelable into reportBundle.
 */
package com.zaldatia.lightchain.shop.view;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class H5WebActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    H5WebActivity substitute = (H5WebActivity)target;
    // With no extras bundle, or with no "path" key in it, pageUrl keeps the value it already held.
    substitute.pageUrl = substitute.getIntent().getExtras() == null ? substitute.pageUrl : substitute.getIntent().getExtras().getString("path", substitute.pageUrl);
    substitute.reportBundle = (android.os.Bundle) substitute.getIntent().getParcelableExtra("reportBundle");
  }
}
