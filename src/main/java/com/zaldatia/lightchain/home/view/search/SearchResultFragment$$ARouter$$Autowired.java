package com.zaldatia.lightchain.home.view.search;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Fills SearchResultFragment's routed parameters (/home/search/result: defaultTabIndex, keyWord)
 * from its arguments when it calls ARouter.inject. An absent key leaves the field as it was.
 */
public class SearchResultFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SearchResultFragment substitute = (SearchResultFragment)target;
    substitute.defaultTabIndex = substitute.getArguments().getInt("defaultTabIndex", substitute.defaultTabIndex);
    substitute.keyWord = substitute.getArguments().getString("keyWord", substitute.keyWord);
  }
}
