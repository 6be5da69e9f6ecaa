/*
 * Fills MaterialShopActivity's routed fields from its launching intent: fromType from an int
 * extra, playWayCode from the "eleType" string extra, and czblockId from "czblockId". A field's
 * current value serves as the default when its extra is missing. The two string fields also stay
 * unchanged when the intent carries no extras at all.
 */
package com.zaldatia.lightchain.custom.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MaterialShopActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MaterialShopActivity substitute = (MaterialShopActivity)target;
    substitute.fromType = substitute.getIntent().getIntExtra("fromType", substitute.fromType);
    substitute.playWayCode = substitute.getIntent().getExtras() == null ? substitute.playWayCode : substitute.getIntent().getExtras().getString("eleType", substitute.playWayCode);
    substitute.czblockId = substitute.getIntent().getExtras() == null ? substitute.czblockId : substitute.getIntent().getExtras().getString("czblockId", substitute.czblockId);
  }
}
