/*
 * Fills the questionId field of a QADetailActivity from the "questionId" string extra of the
 * intent that started it, when ARouter injection is run on that activity.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class QADetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    QADetailActivity substitute = (QADetailActivity)target;
    substitute.questionId = substitute.getIntent().getStringExtra("questionId");
  }
}
