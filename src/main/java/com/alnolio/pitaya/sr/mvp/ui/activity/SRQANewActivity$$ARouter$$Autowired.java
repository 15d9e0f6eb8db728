/*
 * Copies the boolean extras isMine and isFromAsk and the int extra selectIndex from the target
 * activity's launch intent into its fields. When an extra is absent, the field keeps the value it
 * already held, which acts as the default.
 */
package com.alnolio.pitaya.sr.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SRQANewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
      SRQANewActivity substitute = (SRQANewActivity)target;
    substitute.isMine = substitute.getIntent().getBooleanExtra("isMine", substitute.isMine);

    substitute.isFromAsk = substitute.getIntent().getBooleanExtra("isFromAsk", substitute.isFromAsk);

    substitute.selectIndex = substitute.getIntent().getIntExtra("selectIndex", substitute.selectIndex);

  }
}
