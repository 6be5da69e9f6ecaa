/*
 * Copies ARouter launch extras into the public fields of ProgrammeEditActivity when injection runs
 * on an instance of it. Each string field keeps its current value when the intent carries no
 * extras bundle or lacks that key, so field initialisers act as defaults.
 */
package com.zaldatia.lightchain.custom.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zaldatia.lightchain.base.model.CustomerMaterialModel;

public class ProgrammeEditActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Looks up the SerializationService through ARouter on every inject call and keeps it in the
    // field.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ProgrammeEditActivity substitute = (ProgrammeEditActivity)target;
    substitute.spuId = substitute.getIntent().getExtras() == null ? substitute.spuId : substitute.getIntent().getExtras().getString("spuId", substitute.spuId);
    substitute.tideSessionId = substitute.getIntent().getExtras() == null ? substitute.tideSessionId : substitute.getIntent().getExtras().getString("tideSessionId", substitute.tideSessionId);
    substitute.tideId = substitute.getIntent().getExtras() == null ? substitute.tideId : substitute.getIntent().getExtras().getString("tideId", substitute.tideId);
    substitute.programmeId = substitute.getIntent().getExtras() == null ? substitute.programmeId : substitute.getIntent().getExtras().getString("programmeId", substitute.programmeId);
    // The extra key is the lowercase "reedit", not the field name, and a missing key keeps the
    // current value.
    substitute.reEdit = substitute.getIntent().getBooleanExtra("reedit", substitute.reEdit);
    substitute.suitClothesProgramme = substitute.getIntent().getExtras() == null ? substitute.suitClothesProgramme : substitute.getIntent().getExtras().getString("suitClothesProgramme", substitute.suitClothesProgramme);
    // Unlike the fields above, this one has no fallback: a missing extra sets materialModel to
    // null.
    substitute.materialModel = (CustomerMaterialModel)substitute.getIntent().getSerializableExtra("materialModel");
  }
}
