/*
 * Fills CourseQaListActivity's routed argument for ARouter: inject casts the target and copies the
 * "courseId" string extra from its intent into the courseId field.
 */
package com.alnolio.pitaya.sr.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CourseQaListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CourseQaListActivity substitute = (CourseQaListActivity)target;
    // The extra key must match the one the router puts in, and the field stays null when no such
    // extra was sent.
    substitute.courseId = substitute.getIntent().getStringExtra("courseId");
  }
}
