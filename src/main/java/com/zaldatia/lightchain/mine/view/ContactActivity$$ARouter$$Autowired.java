/*
 * Copies the "value" and "href" string extras of the intent that launched a ContactActivity into
 * its sourceValue and sourceHref fields. A field keeps its current value when the intent has no
 * extras bundle or lacks that key, because each getString call uses the field itself as its
 * default.
 */
package com.zaldatia.lightchain.mine.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ContactActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException when the target is not a ContactActivity.
    ContactActivity substitute = (ContactActivity)target;
    substitute.sourceValue = substitute.getIntent().getExtras() == null ? substitute.sourceValue : substitute.getIntent().getExtras().getString("value", substitute.sourceValue);
    substitute.sourceHref = substitute.getIntent().getExtras() == null ? substitute.sourceHref : substitute.getIntent().getExtras().getString("href", substitute.sourceHref);
  }
}
