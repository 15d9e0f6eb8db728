/*
 * Copies the password screen's two string arguments, the authentication ticket and the message id,
 * from the launch intent into the activity. A missing extra leaves the field null.
 */
package com.alnolio.pitaya.sr.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SetPasswordActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SetPasswordActivity substitute = (SetPasswordActivity)target;
    // Plain strings are read directly from the intent, so no parsing step is involved.
    substitute.authenticationTicket = substitute.getIntent().getStringExtra("authenticationTicket");
    substitute.messageId = substitute.getIntent().getStringExtra("messageId");
  }
}
