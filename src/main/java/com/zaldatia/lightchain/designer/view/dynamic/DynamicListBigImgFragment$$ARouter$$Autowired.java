/*
 * Fills DynamicListBigImgFragment's routed fields from its fragment arguments each time inject is
 * called with that fragment.
 */
package com.zaldatia.lightchain.designer.view.dynamic;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DynamicListBigImgFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DynamicListBigImgFragment substitute = (DynamicListBigImgFragment)target;
    // getArguments() is dereferenced directly, so the fragment must have an arguments Bundle set
    // before injection; missing keys leave the fields null, which overwrites keyWord's default as
    // well.
    substitute.type = substitute.getArguments().getString("type");
    substitute.keyWord = substitute.getArguments().getString("keyWord");
  }
}
