/*
 * Copies the two serializable intent extras, "materialModel" and "customEleDTO", into the matching
 * fields of a SpuListActivity so that its code can read them.
 */
package com.zaldatia.lightchain.custom.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zaldatia.lightchain.base.model.CustomerMaterialModel;
import com.zaldatia.lightchain.custom.model.IdeaCustomDTO;

public class SpuListActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        SpuListActivity substitute = (SpuListActivity) target;
        // getSerializableExtra returns null when the extra is missing, so either field can be
        // null. The activity's code checks only customEleDTO for null.
        substitute.materialModel = (CustomerMaterialModel) substitute.getIntent().getSerializableExtra("materialModel");
        substitute.customEleDTO = (IdeaCustomDTO.CustomEleDTO) substitute.getIntent().getSerializableExtra("customEleDTO");
    }
}
