package com.zaldatia.lightchain.custom.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * The injector of CustomOrderActivity's @Autowired fields (extras size, count, color, skuId, id),
 * in the form arouter-compiler gives it. A missing extra keeps the field's current value.
 */
public class CustomOrderActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    this.serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CustomOrderActivity substitute = (CustomOrderActivity)target;
    if (substitute.getIntent().getExtras() == null) {
      return;
    }
    substitute.size = substitute.getIntent().getExtras().getString("size", substitute.size);
    substitute.quantity = substitute.getIntent().getExtras().getString("count", substitute.quantity);
    substitute.color = substitute.getIntent().getExtras().getString("color", substitute.color);
    substitute.skuId = substitute.getIntent().getExtras().getString("skuId", substitute.skuId);
    substitute.itemId = substitute.getIntent().getExtras().getString("id", substitute.itemId);
  }
}
