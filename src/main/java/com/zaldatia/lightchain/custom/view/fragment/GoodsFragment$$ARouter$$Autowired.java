package com.zaldatia.lightchain.custom.view.fragment;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Fills GoodsFragment's routed parameters (/custom/goodsFragment: type, navId, xheight, keyWord)
 * from its arguments when it calls ARouter.inject. An absent key leaves the field as it was.
 */
public class GoodsFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GoodsFragment substitute = (GoodsFragment)target;
    Bundle args = substitute.getArguments();
    if (args == null) {
      return;
    }
    substitute.type = args.getInt("type", substitute.type);
    substitute.navId = args.getString("navId", substitute.navId);
    if (args.containsKey("xheight")) {
      substitute.xheight = args.getInt("xheight");
    }
    substitute.keyWord = args.getString("keyWord", substitute.keyWord);
  }
}
