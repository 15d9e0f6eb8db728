/*
 * Copies launch extras into an SRRunActivity when ARouter injects it: lessonId and mSytType are
 * read as strings, and isFromList is read as a boolean. If that extra is absent, isFromList keeps
 * the field's current value as the default.
 */
package com.alnolio.pitaya.sr.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SRRunActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SRRunActivity substitute = (SRRunActivity)target;
    substitute.lessonId = substitute.getIntent().getStringExtra("lessonId");
    substitute.isFromList = substitute.getIntent().getBooleanExtra("isFromList", substitute.isFromList);
    substitute.mSytType = substitute.getIntent().getStringExtra("mSytType");
  }
}
