/*
 * Fills a CreativeIdeaHomeADFragment's ad field from its arguments. inject casts the target and
 * reads the Serializable stored under "startAD" as a StartAD, so the arguments must be set before
 * inject runs.
 */
package com.zaldatia.lightchain.custom.view.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zaldatia.lightchain.base.model.StartAD;

public class CreativeIdeaHomeADFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CreativeIdeaHomeADFragment substitute = (CreativeIdeaHomeADFragment)target;
    // Throws if the fragment has no arguments bundle; a missing key leaves ad null.
    substitute.ad = (StartAD) substitute.getArguments().getSerializable("startAD");
  }
}
