/*
 * Copies the courseId, title, isVideo and waitPass extras from the target activity's launching
 * Intent into its fields, after fetching the router's SerializationService.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MicroCoursePlayActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MicroCoursePlayActivity substitute = (MicroCoursePlayActivity)target;
    substitute.courseId = substitute.getIntent().getStringExtra("courseId");
    substitute.title = substitute.getIntent().getStringExtra("title");
    // A missing boolean extra keeps the field's current value as its default, while a missing
    // string extra sets the field to null.
    substitute.isVideo = substitute.getIntent().getBooleanExtra("isVideo", substitute.isVideo);
    substitute.waitPass = substitute.getIntent().getBooleanExtra("waitPass", substitute.waitPass);
  }
}
