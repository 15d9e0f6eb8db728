/*
 * Copies the activity's launch extras into its autowired fields, reading each extra under the same
 * key as its field name. The strings and the parcelable are read with no default, so a missing key
 * leaves them null. The int fields pass their current value as the default, so a missing key keeps
 * the value the field already holds.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alnolio.pitaya.mvp.model.bean.study.ClassDetailsResult;

public class NewPlatformCourseActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewPlatformCourseActivity substitute = (NewPlatformCourseActivity)target;
    substitute.courseId = substitute.getIntent().getStringExtra("courseId");
    substitute.lessonId = substitute.getIntent().getStringExtra("lessonId");
    substitute.scheduleId = substitute.getIntent().getStringExtra("scheduleId");
    // A missing int extra keeps the field's initializer value, which is 0 for coursePosition and
    // childPosition.
    substitute.coursePosition = substitute.getIntent().getIntExtra("coursePosition", substitute.coursePosition);
    substitute.childPosition = substitute.getIntent().getIntExtra("childPosition", substitute.childPosition);
    // Without this extra the field is null, and the activity's own setup then dereferences it.
    substitute.mClassDetailsResult = substitute.getIntent().getParcelableExtra("mClassDetailsResult");
    substitute.isOpen = substitute.getIntent().getIntExtra("isOpen", substitute.isOpen);
  }
}
