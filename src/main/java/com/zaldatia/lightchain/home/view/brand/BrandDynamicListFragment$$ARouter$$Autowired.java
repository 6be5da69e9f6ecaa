/*
 * ARouter injector for BrandDynamicListFragment. inject looks up the SerializationService, then
 * copies the "type" string from the fragment's arguments bundle into sortType, so the arguments
 * must already be attached when it runs.
 */
package com.zaldatia.lightchain.home.view.brand;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BrandDynamicListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BrandDynamicListFragment substitute = (BrandDynamicListFragment)target;
    substitute.sortType = substitute.getArguments().getString("type");
  }
}
