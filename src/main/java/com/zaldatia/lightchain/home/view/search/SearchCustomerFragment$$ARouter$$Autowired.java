/*
 * Copies the fragment's bizType and keyWord arguments into its fields when inject is given a
 * SearchCustomerFragment; a target of any other type fails the cast.
 */
package com.zaldatia.lightchain.home.view.search;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SearchCustomerFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SearchCustomerFragment substitute = (SearchCustomerFragment)target;
    // Bundle.getInt gives 0 for a missing key, which replaces the field's default of 2.
    substitute.bizType = substitute.getArguments().getInt("bizType");
    substitute.keyWord = substitute.getArguments().getString("keyWord");
  }
}
