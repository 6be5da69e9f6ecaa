/*
 * Copies the keyWord extra from the activity's launching intent into the static
 * SearchResultActivity.keyWord field when the router injects a target.
 */
package com.zaldatia.lightchain.designer.view.attention;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SearchResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SearchResultActivity substitute = (SearchResultActivity) target;
    // With no extras bundle the field keeps its old value, and with extras but no keyWord key
    // getString falls back to that old value, so it is also kept.
    SearchResultActivity.keyWord = substitute.getIntent().getExtras() == null ? SearchResultActivity.keyWord : substitute.getIntent().getExtras().getString("keyWord", SearchResultActivity.keyWord);
  }
}
