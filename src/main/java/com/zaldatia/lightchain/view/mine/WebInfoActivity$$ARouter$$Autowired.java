/*
 * Fills WebInfoActivity's id and url fields from the launch intent's extras. Each field keeps its
 * current value when there are no extras or the key is absent.
 */
package com.zaldatia.lightchain.view.mine;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WebInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WebInfoActivity substitute = (WebInfoActivity)target;
    // getString falls back to the current value, so extras without an "id" key leave id unchanged;
    // url follows the same rule.
    substitute.id = substitute.getIntent().getExtras() == null ? substitute.id : substitute.getIntent().getExtras().getString("id", substitute.id);
    substitute.url = substitute.getIntent().getExtras() == null ? substitute.url : substitute.getIntent().getExtras().getString("url", substitute.url);
  }
}
