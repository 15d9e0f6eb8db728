/*
 * Fills QaHomePageActivity's keyWord, categoryName and name from the same-named string extras of
 * its launching intent; a missing extra leaves the field null. Must run while the activity has its
 * intent and before anything reads those fields.
 */
package com.alnolio.pitaya.sr.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class QaHomePageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    QaHomePageActivity substitute = (QaHomePageActivity)target;
    substitute.keyWord = substitute.getIntent().getStringExtra("keyWord");
    substitute.categoryName = substitute.getIntent().getStringExtra("categoryName");
    substitute.name = substitute.getIntent().getStringExtra("name");
  }
}
