/*
 * Fills the orderNum field of a PaySuccessActivity from that activity's launching intent; inject
 * casts its argument without a check, so it must be given a PaySuccessActivity.
 */
package com.zaldatia.lightchain.custom.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PaySuccessActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;
  
  @Override
  public void inject(Object target) {
    this.serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PaySuccessActivity paySuccessActivity = (PaySuccessActivity)target;
      // No extras bundle, or no "orderNum" key in it, leaves the field as it was.
      paySuccessActivity.orderNum = paySuccessActivity.getIntent().getExtras() == null ? paySuccessActivity.orderNum : paySuccessActivity.getIntent().getExtras().getString("orderNum",paySuccessActivity.orderNum);
  }
}
