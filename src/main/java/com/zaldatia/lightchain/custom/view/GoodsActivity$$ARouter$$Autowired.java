/*
 * Fills GoodsActivity.materialModel from the launching Intent's serializable extra
 * "materialModel"; target must be a GoodsActivity that already has its Intent when inject runs.
 */
package com.zaldatia.lightchain.custom.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zaldatia.lightchain.base.model.CustomerMaterialModel;

public class GoodsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GoodsActivity substitute = (GoodsActivity)target;
    substitute.materialModel = (CustomerMaterialModel) substitute.getIntent().getSerializableExtra("materialModel");
  }
}
