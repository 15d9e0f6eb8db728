/*
 * Copies the "jumpCourseType" int extra from the launching intent into the jumpCourseType field of
 * a TableJumpActivity when ARouter injects it.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TableJumpActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TableJumpActivity substitute = (TableJumpActivity)target;
    // The field's current value is the fallback, so a missing extra leaves it unchanged.
    substitute.jumpCourseType = substitute.getIntent().getIntExtra("jumpCourseType", substitute.jumpCourseType);
  }
}
