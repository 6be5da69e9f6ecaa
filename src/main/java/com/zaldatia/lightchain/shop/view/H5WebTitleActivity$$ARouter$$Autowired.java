/*
 * Fills H5WebTitleActivity.path from the "path" extra of the intent that started it. When the
 * intent has no extras, or no "path" key, the field keeps the value it already had.
 */
package com.zaldatia.lightchain.shop.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class H5WebTitleActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    H5WebTitleActivity substitute = (H5WebTitleActivity)target;
    substitute.path = substitute.getIntent().getExtras() == null ? substitute.path : substitute.getIntent().getExtras().getString("path", substitute.path);
  }
}
