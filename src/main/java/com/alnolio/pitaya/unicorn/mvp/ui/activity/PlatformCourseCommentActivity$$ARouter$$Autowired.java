/*
 * Copies the caller's intent extras into the comment screen's autowired fields when inject is
 * handed that activity. It also looks up a SerializationService from the router first. A missing
 * courseId leaves null, while the flag and star count keep the field's current value.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PlatformCourseCommentActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PlatformCourseCommentActivity substitute = (PlatformCourseCommentActivity)target;
    substitute.courseId = substitute.getIntent().getStringExtra("courseId");
    // The second argument is the fallback, so an absent extra leaves isSelfCourse false and
    // starNum 0 unless the field was already set.
    substitute.isSelfCourse = substitute.getIntent().getBooleanExtra("isSelfCourse", substitute.isSelfCourse);
    substitute.starNum = substitute.getIntent().getIntExtra("starNum", substitute.starNum);
  }
}
