/*
 * Copies the routed extras into ExcitingActivity. A boolean extra defaults to the field's current
 * value, so a missing key leaves it false. A missing title stays null, and the top bar then uses
 * its default text.
 */
package com.alnolio.pitaya.sr.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ExcitingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ExcitingActivity substitute = (ExcitingActivity)target;
    // Passing the current field value as the default keeps any value set before injection when the
    // extra is absent.
    substitute.isSelect = substitute.getIntent().getBooleanExtra("isSelect", substitute.isSelect);
    substitute.isScrm = substitute.getIntent().getBooleanExtra("isScrm", substitute.isScrm);
    substitute.title = substitute.getIntent().getStringExtra("title");
  }
}
