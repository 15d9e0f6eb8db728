/*
 * Copies navigation arguments into an SRQAActivity: inject reads isMine, isFromAsk and selectIndex
 * from the activity's Intent extras, passing each field's current value as the default, so a
 * missing extra leaves that field unchanged.
 */
package com.alnolio.pitaya.sr.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SRQAActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SRQAActivity substitute = (SRQAActivity)target;
    substitute.isMine = substitute.getIntent().getBooleanExtra("isMine", substitute.isMine);
    substitute.isFromAsk = substitute.getIntent().getBooleanExtra("isFromAsk", substitute.isFromAsk);
    substitute.selectIndex = substitute.getIntent().getIntExtra("selectIndex", substitute.selectIndex);
  }
}
