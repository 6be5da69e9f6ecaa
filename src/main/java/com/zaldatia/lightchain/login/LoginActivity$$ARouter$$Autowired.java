/*
 * Copies the "loginType" and "fromOneKeyLogin" intent extras into a LoginActivity, keeping each
 * field's current value as the default when the extra is absent.
 */
package com.zaldatia.lightchain.login;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LoginActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LoginActivity substitute = (LoginActivity)target;
    // A null extras bundle leaves loginType unchanged; otherwise getString falls back to the
    // current value when the key is missing.
    substitute.loginType = substitute.getIntent().getExtras() == null ? substitute.loginType : substitute.getIntent().getExtras().getString("loginType", substitute.loginType);
    substitute.fromOneKeyLogin = substitute.getIntent().getBooleanExtra("fromOneKeyLogin", substitute.fromOneKeyLogin);
  }
}
