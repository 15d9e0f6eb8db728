/*
 * Copies the "id" and "againAnswerId" string extras from a SRQaDetailActivity's launching Intent
 * into that activity's fields of the same names each time inject is called with it.
 */
package com.alnolio.pitaya.sr.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SRQaDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException when target is any other type.
    SRQaDetailActivity substitute = (SRQaDetailActivity)target;
    substitute.id = substitute.getIntent().getStringExtra("id");
    substitute.againAnswerId = substitute.getIntent().getStringExtra("againAnswerId");
  }
}
