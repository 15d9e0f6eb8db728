/*
 * Copies the launching intent's title, type and isSelect extras into the course list activity's
 * fields. The title has no fallback and is null when the extra is missing.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RecommendListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RecommendListActivity substitute = (RecommendListActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
    // The field's current value is the fallback, so a missing "type" keeps the activity's default
    // of 1 and a missing "isSelect" keeps false.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.isSelect = substitute.getIntent().getBooleanExtra("isSelect", substitute.isSelect);
  }
}
