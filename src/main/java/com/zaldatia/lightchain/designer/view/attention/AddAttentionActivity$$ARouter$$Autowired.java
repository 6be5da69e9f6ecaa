/*
 * Fills AddAttentionActivity's fromType from the launching intent's "from" int extra when the
 * router injects the activity.
 */
package com.zaldatia.lightchain.designer.view.attention;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddAttentionActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        AddAttentionActivity substitute = (AddAttentionActivity)target;
        // getIntExtra falls back to the field's current value, so a missing extra keeps the
        // initializer's 1.
        substitute.fromType = substitute.getIntent().getIntExtra("from", substitute.fromType);
    }
}
