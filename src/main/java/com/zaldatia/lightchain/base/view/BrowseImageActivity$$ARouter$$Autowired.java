/*
 * Fills BrowseImageActivity's routed fields from its launching intent: the "data" extra as a
 * serializable BrowseImageModel and the "position" extra as an int.
 */
package com.zaldatia.lightchain.base.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zaldatia.lightchain.base.model.BrowseImageModel;

public class BrowseImageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BrowseImageActivity substitute = (BrowseImageActivity)target;
    substitute.browseImageModel = (BrowseImageModel) substitute.getIntent().getSerializableExtra("data");
    // If the extra is absent, the field keeps its current value, which is 0 unless it was set
    // earlier.
    substitute.position = substitute.getIntent().getIntExtra("position", substitute.position);
  }
}
