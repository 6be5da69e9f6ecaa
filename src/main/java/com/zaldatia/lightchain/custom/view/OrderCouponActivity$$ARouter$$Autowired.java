/*
 * ARouter injector that copies intent extras into OrderCouponActivity's @Autowired fields. Each
 * field keeps its current value, such as amount "0.00" or count "0", when the intent has no extras
 * or lacks that key. voucherId is read from the "couponVoucherId" key rather than its field name.
 * The serialization service is looked up, but all five fields are plain strings read straight from
 * the Bundle.
 */
package com.zaldatia.lightchain.custom.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderCouponActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderCouponActivity substitute = (OrderCouponActivity)target;
    // getExtras is checked before each read because it returns null when the intent carries no
    // extras.
    substitute.from = substitute.getIntent().getExtras() == null ? substitute.from : substitute.getIntent().getExtras().getString("from", substitute.from);
    substitute.spuKey = substitute.getIntent().getExtras() == null ? substitute.spuKey : substitute.getIntent().getExtras().getString("spuKey", substitute.spuKey);
    substitute.amount = substitute.getIntent().getExtras() == null ? substitute.amount : substitute.getIntent().getExtras().getString("amount", substitute.amount);
    substitute.count = substitute.getIntent().getExtras() == null ? substitute.count : substitute.getIntent().getExtras().getString("count", substitute.count);
    substitute.voucherId = substitute.getIntent().getExtras() == null ? substitute.voucherId : substitute.getIntent().getExtras().getString("couponVoucherId", substitute.voucherId);
  }
}
