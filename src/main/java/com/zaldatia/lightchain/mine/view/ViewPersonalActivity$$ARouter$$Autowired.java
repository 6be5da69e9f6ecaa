/*
 * Copies the "customerId" string extra from the ViewPersonalActivity launch intent into its
 * customerId field for ARouter's injection. The field keeps its current value when the intent has
 * no extras bundle or the bundle lacks that key.
 */
package com.zaldatia.lightchain.mine.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ViewPersonalActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ViewPersonalActivity substitute = (ViewPersonalActivity)target;
    substitute.customerId = substitute.getIntent().getExtras() == null ? substitute.customerId : substitute.getIntent().getExtras().getString("customerId", substitute.customerId);
  }
}
