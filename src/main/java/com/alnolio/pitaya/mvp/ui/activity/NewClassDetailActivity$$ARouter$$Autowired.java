/*
 * Copies the launch Intent's extras into NewClassDetailActivity's @Autowired fields when ARouter
 * calls inject with that activity, after first fetching ARouter's SerializationService. Each field
 * is read from the extra key with the same name. A String extra that is absent comes back null and
 * replaces the field's initial value, such as tenantNameShow's empty string.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NewClassDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewClassDetailActivity substitute = (NewClassDetailActivity)target;
    substitute.tenantNameShow = substitute.getIntent().getStringExtra("tenantNameShow");
    substitute.scheduleId = substitute.getIntent().getStringExtra("scheduleId");
    substitute.courseTypeName = substitute.getIntent().getStringExtra("courseTypeName");
    substitute.startTime = substitute.getIntent().getStringExtra("startTime");
    substitute.endTime = substitute.getIntent().getStringExtra("endTime");
    substitute.courseName = substitute.getIntent().getStringExtra("courseName");
    substitute.teachMode = substitute.getIntent().getStringExtra("teachMode");
    substitute.courseTypeId = substitute.getIntent().getStringExtra("courseTypeId");
    // The boolean and int reads pass the field's current value as the default, so a missing extra
    // leaves hasCertificate false and changeSelectIndex 0.
    substitute.hasCertificate = substitute.getIntent().getBooleanExtra("hasCertificate", substitute.hasCertificate);
    substitute.changeSelectIndex = substitute.getIntent().getIntExtra("changeSelectIndex", substitute.changeSelectIndex);
  }
}
