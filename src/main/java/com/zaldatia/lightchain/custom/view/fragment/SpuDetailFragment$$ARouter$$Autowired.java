/*
 * Copies the fragment's route arguments into its fields. inject casts target to SpuDetailFragment
 * and reads each value from getArguments() under the key that matches the field name. Strings and
 * booleans are read directly, and materialModel is read as a Serializable and cast to
 * CustomerMaterialModel. A missing string key leaves its field null, and a missing boolean key
 * leaves it false.
 */
package com.zaldatia.lightchain.custom.view.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zaldatia.lightchain.base.model.CustomerMaterialModel;

public class SpuDetailFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The serialization service is fetched again on every inject call and stored in the field.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SpuDetailFragment substitute = (SpuDetailFragment)target;
    substitute.spuId = substitute.getArguments().getString("spuId");
    substitute.elements = substitute.getArguments().getString("elements");
    substitute.programmeId = substitute.getArguments().getString("programmeId");
    substitute.customRecommendId = substitute.getArguments().getString("customRecommendId");
    substitute.tideSessionId = substitute.getArguments().getString("tideSessionId");
    substitute.tideId = substitute.getArguments().getString("tideId");
    substitute.isFashion = substitute.getArguments().getBoolean("isFashion");
    substitute.isBottom = substitute.getArguments().getBoolean("isBottom");
    substitute.reedit = substitute.getArguments().getBoolean("reedit");
    // The cast takes whatever Serializable is stored under materialModel, so the caller must put a
    // CustomerMaterialModel there.
    substitute.materialModel = (CustomerMaterialModel)substitute.getArguments().getSerializable("materialModel");
  }
}
