/*
 * Copies the "programmeId" string extra from the starting intent into
 * CustomDetailActivity.programmeId when inject is given that activity. It first looks up a
 * SerializationService through ARouter.
 */
package com.zaldatia.lightchain.custom.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CustomDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CustomDetailActivity substitute = (CustomDetailActivity)target;
    // The current value is kept when the intent has no extras, or when the extras lack the key.
    substitute.programmeId = substitute.getIntent().getExtras() == null ? substitute.programmeId : substitute.getIntent().getExtras().getString("programmeId", substitute.programmeId);
  }
}
