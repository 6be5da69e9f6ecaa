/*
 * Fills DynamicDetailActivity's dynamicId during ARouter injection from the launching intent's
 * extras. It keeps the value the field already holds when the intent has no extras or no dynamicId
 * entry, and it also looks up a SerializationService into its own field.
 */
package com.zaldatia.lightchain.designer.view.attention;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DynamicDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DynamicDetailActivity substitute = (DynamicDetailActivity)target;
    substitute.dynamicId = substitute.getIntent().getExtras() == null ? substitute.dynamicId : substitute.getIntent().getExtras().getString("dynamicId", substitute.dynamicId);
  }
}
