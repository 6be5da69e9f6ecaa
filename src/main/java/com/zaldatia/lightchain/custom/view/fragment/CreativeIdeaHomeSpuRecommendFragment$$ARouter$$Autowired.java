/*
 * Copies the title and type arguments into the spu recommend fragment's fields, which requires the
 * arguments bundle to exist.
 */
package com.zaldatia.lightchain.custom.view.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CreativeIdeaHomeSpuRecommendFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CreativeIdeaHomeSpuRecommendFragment substitute = (CreativeIdeaHomeSpuRecommendFragment)target;
    substitute.title = substitute.getArguments().getString("title");
    // Bundle.getInt yields 0 for a missing key, so without a type argument the field's initial 1
    // is replaced by 0.
    substitute.type = substitute.getArguments().getInt("type");
  }
}
