/*
 * Copies the "mobile" intent extra into the target's mobile field when the router injects a
 * VerificationCodeActivity, before that activity reads it in initIntentData.
 */
package com.alnolio.pitaya.sr.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VerificationCodeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VerificationCodeActivity substitute = (VerificationCodeActivity)target;
    // getStringExtra yields null when the extra is absent, and VerificationCodeActivity treats
    // null and empty alike by finishing.
    substitute.mobile = substitute.getIntent().getStringExtra("mobile");
  }
}
