/*
 * Copies the "keyWord" string from a SearchBrandFragment's arguments into its keyWord field, after
 * looking up the serialization service into a field of its own.
 */
package com.zaldatia.lightchain.home.view.search;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SearchBrandFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SearchBrandFragment substitute = (SearchBrandFragment)target;
    substitute.keyWord = substitute.getArguments().getString("keyWord");
  }
}
