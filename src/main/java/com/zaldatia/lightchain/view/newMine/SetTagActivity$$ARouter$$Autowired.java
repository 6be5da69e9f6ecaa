/*
 * Copies the "labelType" int extra from the launching Intent of a SetTagActivity into its
 * labelType field.
 */
package com.zaldatia.lightchain.view.newMine;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SetTagActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SetTagActivity substitute = (SetTagActivity)target;
    // The field's current value is the default, so when the extra is absent labelType keeps
    // whatever it already holds.
    substitute.labelType = substitute.getIntent().getIntExtra("labelType", substitute.labelType);
  }
}
