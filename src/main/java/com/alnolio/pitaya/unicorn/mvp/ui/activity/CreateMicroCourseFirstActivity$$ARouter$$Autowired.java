/*
 * Copies the intent extras "isFromDrafJoin", "isFromVideo" and "courseId" into the matching fields
 * of the CreateMicroCourseFirstActivity passed to inject.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CreateMicroCourseFirstActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CreateMicroCourseFirstActivity substitute = (CreateMicroCourseFirstActivity)target;
    // getBooleanExtra falls back to the field's current value, so a missing extra leaves the
    // field's initial value (false) in place.
    substitute.isFromDrafJoin = substitute.getIntent().getBooleanExtra("isFromDrafJoin", substitute.isFromDrafJoin);
    substitute.isFromVideo = substitute.getIntent().getBooleanExtra("isFromVideo", substitute.isFromVideo);
    // getStringExtra returns null when the extra is absent, so courseId is overwritten with null
    // rather than kept.
    substitute.courseId = substitute.getIntent().getStringExtra("courseId");
  }
}
