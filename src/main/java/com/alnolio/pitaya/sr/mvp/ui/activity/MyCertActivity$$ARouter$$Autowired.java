/*
 * Fills MyCertActivity's keyWord, categoryId and name fields from the launching Intent's string
 * extras with the same keys. inject must run once the activity has its Intent, and an absent extra
 * leaves its field null.
 */
package com.alnolio.pitaya.sr.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyCertActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyCertActivity substitute = (MyCertActivity)target;
    substitute.keyWord = substitute.getIntent().getStringExtra("keyWord");
    substitute.categoryId = substitute.getIntent().getStringExtra("categoryId");
    substitute.name = substitute.getIntent().getStringExtra("name");
  }
}
