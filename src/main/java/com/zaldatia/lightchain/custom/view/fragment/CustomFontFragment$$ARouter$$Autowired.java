/*
 * Fills CustomFontFragment.textStyle from the fragment's arguments under the key "textStyle",
 * replacing the default instance set at construction. inject expects the arguments to be present
 * and casts the serialized value to TextStyle.
 */
package com.zaldatia.lightchain.custom.view.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zaldatia.lightchain.custom.model.TextStyle;

public class CustomFontFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CustomFontFragment substitute = (CustomFontFragment)target;
    substitute.textStyle = (TextStyle) substitute.getArguments().getSerializable("textStyle");
  }
}
