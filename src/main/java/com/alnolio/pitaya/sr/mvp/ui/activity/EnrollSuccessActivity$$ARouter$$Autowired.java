/*
 * Copies three string extras from the launching intent into EnrollSuccessActivity's fields. Any
 * missing extra leaves its field null, and the activity then hides the course details.
 */
package com.alnolio.pitaya.sr.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EnrollSuccessActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EnrollSuccessActivity substitute = (EnrollSuccessActivity)target;
    // The keys must match the extra names the caller put on the intent; a typo silently yields
    // null.
    substitute.courseTime = substitute.getIntent().getStringExtra("courseTime");
    substitute.courseName = substitute.getIntent().getStringExtra("courseName");
    substitute.courseLocation = substitute.getIntent().getStringExtra("courseLocation");
  }
}
