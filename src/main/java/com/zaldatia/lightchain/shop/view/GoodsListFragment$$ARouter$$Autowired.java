/*
 * ARouter injector that reads customerId and isSelf from the fragment's arguments bundle into its
 * fields. A missing key gives null for customerId and 0 for isSelf, and GoodsListFragment treats 0
 * as another customer's list.
 */
package com.zaldatia.lightchain.shop.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GoodsListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GoodsListFragment substitute = (GoodsListFragment)target;
    substitute.customerId = substitute.getArguments().getString("customerId");
    substitute.isSelf = substitute.getArguments().getInt("isSelf");
  }
}
