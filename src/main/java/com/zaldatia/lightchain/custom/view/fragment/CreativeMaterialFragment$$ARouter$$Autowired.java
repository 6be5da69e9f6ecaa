/*
 * inject copies values from the fragment's arguments Bundle into its fields. The fragment must
 * have arguments set, because getArguments() is dereferenced with no null check.
 */
package com.zaldatia.lightchain.custom.view.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Copies the "title", "source" and "data" arguments into the fragment; an absent argument keeps
 * the field's own value.
 */
public class CreativeMaterialFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast fails for any target that is not this fragment type.
    CreativeMaterialFragment substitute = (CreativeMaterialFragment)target;
    substitute.title = substitute.getArguments().getString("title", substitute.title);
    // The field's current value is the default, so a missing "source" key leaves it as it is.
    substitute.source = substitute.getArguments().getInt("source", substitute.source);
    // "data" is read without a default. The null check keeps the field's value when the key is
    // missing or holds null.
    if (substitute.getArguments().getString("data") != null) {
      substitute.data = substitute.getArguments().getString("data");
    }
  }
}
