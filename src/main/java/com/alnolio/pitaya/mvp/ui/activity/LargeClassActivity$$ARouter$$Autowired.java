/*
 * Copies the intent extras "index" and "isAfferentIndex" into the matching fields of the
 * LargeClassActivity passed in. A missing extra leaves that field's current value in place, so it
 * keeps its Java default of 0 or false.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LargeClassActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if the target is any other type.
    LargeClassActivity substitute = (LargeClassActivity)target;
    substitute.index = substitute.getIntent().getIntExtra("index", substitute.index);
    substitute.isAfferentIndex = substitute.getIntent().getBooleanExtra("isAfferentIndex", substitute.isAfferentIndex);
  }
}
