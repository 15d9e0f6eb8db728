/*
 * Copies the intent extras that routed to TeacherDetailActivity into its @Autowired fields when
 * ARouter injects the target. Each extra is read under the field's own name. A missing string
 * extra sets its field to null. A missing boolean keeps the field's current value, because that
 * value is passed as the default.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TeacherDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a TeacherDetailActivity, or this cast throws ClassCastException.
    TeacherDetailActivity substitute = (TeacherDetailActivity)target;
    substitute.identityId = substitute.getIntent().getStringExtra("identityId");
    substitute.userId = substitute.getIntent().getStringExtra("userId");
    substitute.teacherId = substitute.getIntent().getStringExtra("teacherId");
    substitute.avatarUrl = substitute.getIntent().getStringExtra("avatarUrl");
    substitute.name = substitute.getIntent().getStringExtra("name");
    substitute.isTeacher = substitute.getIntent().getBooleanExtra("isTeacher", substitute.isTeacher);
    substitute.isFromTeahcer = substitute.getIntent().getBooleanExtra("isFromTeahcer", substitute.isFromTeahcer);
  }
}
