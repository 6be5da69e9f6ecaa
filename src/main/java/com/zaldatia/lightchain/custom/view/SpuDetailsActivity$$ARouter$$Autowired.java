/*
 * Copies six launch parameters from a SpuDetailsActivity's intent into its autowired fields;
 * inject casts its argument without a check, so it must be given that activity.
 */
package com.zaldatia.lightchain.custom.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zaldatia.lightchain.base.model.CustomerMaterialModel;

public class SpuDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;
  
  @Override
  public void inject(Object target) {
    this.serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SpuDetailsActivity spuDetailsActivity = (SpuDetailsActivity)target;
    // Unlike the others, this field is always overwritten: an absent extra sets it to null, and a
    // stored object of another type throws ClassCastException.
    spuDetailsActivity.materialModel = (CustomerMaterialModel) spuDetailsActivity.getIntent().getSerializableExtra("materialModel");
    // Each string keeps its current value when the intent has no extras bundle or lacks the key.
    spuDetailsActivity.elements = spuDetailsActivity.getIntent().getExtras() == null ? spuDetailsActivity.elements : spuDetailsActivity.getIntent().getExtras().getString("elements",spuDetailsActivity.elements);
    spuDetailsActivity.spuId = spuDetailsActivity.getIntent().getExtras() == null ? spuDetailsActivity.spuId : spuDetailsActivity.getIntent().getExtras().getString("spuId",spuDetailsActivity.spuId);
    spuDetailsActivity.programmeId = spuDetailsActivity.getIntent().getExtras() == null ? spuDetailsActivity.programmeId : spuDetailsActivity.getIntent().getExtras().getString("programmeId",spuDetailsActivity.programmeId);
    spuDetailsActivity.customRecommendId = spuDetailsActivity.getIntent().getExtras() == null ? spuDetailsActivity.customRecommendId : spuDetailsActivity.getIntent().getExtras().getString("customRecommendId",spuDetailsActivity.customRecommendId);
    // A missing "reedit" extra keeps the current value, which is false unless set earlier.
    spuDetailsActivity.reedit = spuDetailsActivity.getIntent().getBooleanExtra("reedit", spuDetailsActivity.reedit);
  }
}
