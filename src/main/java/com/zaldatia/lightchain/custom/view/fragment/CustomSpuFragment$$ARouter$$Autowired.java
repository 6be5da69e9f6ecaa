/*
 * Fills the fragment's categoryId field from its argument bundle under the key "categoryId", the
 * same key that CustomSpuFragment.newInstance writes, and fetches ARouter's SerializationService
 * before doing so.
 */
package com.zaldatia.lightchain.custom.view.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CustomSpuFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast and getArguments() both assume target is a CustomSpuFragment created with an
    // argument bundle; a missing bundle fails with a NullPointerException here.
    CustomSpuFragment substitute = (CustomSpuFragment)target;
    substitute.categoryId = substitute.getArguments().getString("categoryId");
  }
}
