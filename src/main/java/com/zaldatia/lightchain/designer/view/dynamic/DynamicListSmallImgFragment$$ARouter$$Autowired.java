/*
 * Copies the route arguments "type", "keyWord", "classifyId", "classifyName" and "customerId" from
 * the fragment's argument bundle into its matching fields when inject is called.
 */
package com.zaldatia.lightchain.designer.view.dynamic;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DynamicListSmallImgFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // getArguments() is used without a null check, so the fragment needs an arguments bundle; a
    // key that is absent gives null and replaces the field's empty-string default.
    DynamicListSmallImgFragment substitute = (DynamicListSmallImgFragment)target;
    substitute.fragmentType = substitute.getArguments().getString("type");
    substitute.keyWord = substitute.getArguments().getString("keyWord");
    substitute.classifyId = substitute.getArguments().getString("classifyId");
    substitute.classifyName = substitute.getArguments().getString("classifyName");
    substitute.customerId = substitute.getArguments().getString("customerId");
  }
}
