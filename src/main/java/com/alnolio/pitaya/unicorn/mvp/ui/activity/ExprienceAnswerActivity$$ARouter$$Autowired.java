/*
 * Copies the launch Intent's extras into the answer screen's routed fields, one key per field with
 * the same name, when the router injects into that screen.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ExprienceAnswerActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ExprienceAnswerActivity substitute = (ExprienceAnswerActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.name = substitute.getIntent().getStringExtra("name");
    // A missing string extra leaves its field null, while a missing boolean keeps the field's
    // current value as its default.
    substitute.isTextType = substitute.getIntent().getBooleanExtra("isTextType", substitute.isTextType);
    substitute.isJustWatch = substitute.getIntent().getBooleanExtra("isJustWatch", substitute.isJustWatch);
    substitute.taskId = substitute.getIntent().getStringExtra("taskId");
  }
}
