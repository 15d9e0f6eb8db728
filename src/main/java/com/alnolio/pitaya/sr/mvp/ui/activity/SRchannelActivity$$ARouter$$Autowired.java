/*
 * Fills the channel screen's injectable id field: it first looks up a SerializationService through
 * the router, then copies the launching intent's "id" string extra, which is null when absent.
 */
package com.alnolio.pitaya.sr.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SRchannelActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SRchannelActivity substitute = (SRchannelActivity)target;
    substitute.id = substitute.getIntent().getStringExtra("id");
  }
}
