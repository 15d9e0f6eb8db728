/*
 * Copies the launching Intent's extras into the courseId, lessonId and isOpen fields of the given
 * PlatformCourseActivity when ARouter injects it.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PlatformCourseActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PlatformCourseActivity substitute = (PlatformCourseActivity)target;
    substitute.courseId = substitute.getIntent().getStringExtra("courseId");
    substitute.lessonId = substitute.getIntent().getStringExtra("lessonId");
    // Without an isOpen extra, isOpen keeps its current value, which is 0 unless set earlier; a
    // missing string extra leaves its field null.
    substitute.isOpen = substitute.getIntent().getIntExtra("isOpen", substitute.isOpen);
  }
}
