/*
 * ARouter injector that copies the path and title extras from the launching intent into a
 * BottomH5WebActivity. Each field keeps its current value when the intent has no extras bundle or
 * lacks that key.
 */
package com.zaldatia.lightchain.shop.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BottomH5WebActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BottomH5WebActivity substitute = (BottomH5WebActivity)target;
    // For example, extras that carry only path leave title at its initial empty string.
    substitute.path = substitute.getIntent().getExtras() == null ? substitute.path : substitute.getIntent().getExtras().getString("path", substitute.path);
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
  }
}
