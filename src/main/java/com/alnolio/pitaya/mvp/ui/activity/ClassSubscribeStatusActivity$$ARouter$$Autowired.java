/*
 * Fills ClassSubscribeStatusActivity's mRecordBean from the launching intent's parcelable extra
 * "mRecordBean"; when that extra is absent the field becomes null, which fillViewData checks
 * before drawing anything.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alnolio.pitaya.mvp.model.bean.course.RecordBean;

public class ClassSubscribeStatusActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ClassSubscribeStatusActivity substitute = (ClassSubscribeStatusActivity)target;
    substitute.mRecordBean = substitute.getIntent().getParcelableExtra("mRecordBean");
  }
}
