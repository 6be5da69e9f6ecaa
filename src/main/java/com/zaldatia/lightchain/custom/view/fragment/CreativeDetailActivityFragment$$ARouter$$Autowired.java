/*
 * ARouter injector that copies the "title", "data" and "source" arguments from the fragment's
 * Bundle into its @Autowired fields.
 */
package com.zaldatia.lightchain.custom.view.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CreativeDetailActivityFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CreativeDetailActivityFragment substitute = (CreativeDetailActivityFragment)target;
    // Needs getArguments() to be non-null. Missing strings become null. A missing "source" becomes
    // 0, which the fragment treats like any value other than 2.
    substitute.title = substitute.getArguments().getString("title");
    substitute.data = substitute.getArguments().getString("data");
    substitute.source = substitute.getArguments().getInt("source");
  }
}
