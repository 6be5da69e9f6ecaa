/*
 * Copies the type and customerId extras from the launching intent into FansAndFollowActivity's
 * public fields, keeping each field's current value when its extra is absent. Each inject call
 * also looks up a SerializationService through ARouter and stores it in a field.
 */
package com.zaldatia.lightchain.designer.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FansAndFollowActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FansAndFollowActivity substitute = (FansAndFollowActivity)target;
    // getIntExtra falls back to the field's present value, so a missing extra leaves type
    // unchanged.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    // When the intent carries no extras bundle at all, the field is kept. Otherwise getString
    // returns the existing field value as its default.
    substitute.customerId = substitute.getIntent().getExtras() == null ? substitute.customerId : substitute.getIntent().getExtras().getString("customerId", substitute.customerId);
  }
}
