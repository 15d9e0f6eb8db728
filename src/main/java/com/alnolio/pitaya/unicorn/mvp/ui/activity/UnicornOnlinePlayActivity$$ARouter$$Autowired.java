/*
 * Fills the activity's mCourseId field from the "mCourseId" string extra of its launching Intent
 * whenever ARouter injects into that activity.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UnicornOnlinePlayActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UnicornOnlinePlayActivity substitute = (UnicornOnlinePlayActivity)target;
    // If the Intent carries no such extra, mCourseId is left null and later course queries receive
    // null.
    substitute.mCourseId = substitute.getIntent().getStringExtra("mCourseId");
  }
}
