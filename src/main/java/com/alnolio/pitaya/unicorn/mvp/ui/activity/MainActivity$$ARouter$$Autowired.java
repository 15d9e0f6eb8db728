/*
 * Copies three MainActivity fields from the extras of the intent that started it. mLiveId and
 * courseLiveUrl become null when their extra is missing, while mLiveType keeps its current field
 * value as the default.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // target must be a MainActivity, or this cast throws ClassCastException.
    MainActivity substitute = (MainActivity)target;
    substitute.mLiveId = substitute.getIntent().getStringExtra("mLiveId");
    substitute.mLiveType = substitute.getIntent().getBooleanExtra("mLiveType", substitute.mLiveType);
    substitute.courseLiveUrl = substitute.getIntent().getStringExtra("courseLiveUrl");
  }
}
