/*
 * Copies values from the launching Intent into the matching fields of an AppointDetailActivity
 * when ARouter runs injection on it. A string field becomes null when its extra is absent. The
 * long, int and boolean reads pass the field's current value as the default. So startTime,
 * endTime, status and isOnline keep what they held (0, 0, 0 and false on a new activity) when the
 * sender left them out.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AppointDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppointDetailActivity substitute = (AppointDetailActivity)target;
    substitute.kechenName = substitute.getIntent().getStringExtra("kechenName");
    substitute.startTime = substitute.getIntent().getLongExtra("startTime", substitute.startTime);
    substitute.endTime = substitute.getIntent().getLongExtra("endTime", substitute.endTime);
    substitute.kechenAddress = substitute.getIntent().getStringExtra("kechenAddress");
    substitute.bookTime = substitute.getIntent().getStringExtra("bookTime");
    substitute.checkInTime = substitute.getIntent().getStringExtra("checkInTime");
    substitute.status = substitute.getIntent().getIntExtra("status", substitute.status);
    substitute.isOnline = substitute.getIntent().getBooleanExtra("isOnline", substitute.isOnline);
  }
}
