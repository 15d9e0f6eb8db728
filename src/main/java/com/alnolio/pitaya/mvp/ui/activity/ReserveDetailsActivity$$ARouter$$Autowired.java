/*
 * Copies ReserveDetailsActivity's route arguments from its launching Intent. The deal number comes
 * from a String extra and the course and student beans from Parcelable extras. Each key matches
 * the field name, and a missing extra leaves that field null.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alnolio.pitaya.mvp.model.bean.course.SubscribeClassBean;

public class ReserveDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ReserveDetailsActivity substitute = (ReserveDetailsActivity)target;
    substitute.mDealNumber = substitute.getIntent().getStringExtra("mDealNumber");
    // The Parcelable extras are cast to the bean types the activity declares, so a caller must put
    // them under these exact keys with those types.
    substitute.mCourseBean = (SubscribeClassBean.CourseTypeBean.CourseBean) substitute.getIntent().getParcelableExtra("mCourseBean");
    substitute.mStudentBean = (SubscribeClassBean.StudentBean) substitute.getIntent().getParcelableExtra("mStudentBean");
  }
}
