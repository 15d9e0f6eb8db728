/*
 * Fills the comment-list activity's routed fields from its launching Intent: inject casts the
 * target, fetches the router's SerializationService, then copies the course code, the keyboard
 * flag and the parcelable course bean from extras.
 */
package com.alnolio.pitaya.unicorn.mvp.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alnolio.pitaya.mvp.model.bean.course.CourseBean;

public class MicroCourseCommentListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MicroCourseCommentListActivity substitute = (MicroCourseCommentListActivity)target;
    substitute.courseCode = substitute.getIntent().getStringExtra("courseCode");
    // The field's current value is the fallback, so a missing extra leaves the field at its
    // default of false.
    substitute.canShowKeyboard = substitute.getIntent().getBooleanExtra("canShowKeyboard", substitute.canShowKeyboard);
    substitute.mCourseBean = (CourseBean) substitute.getIntent().getParcelableExtra("mCourseBean");
  }
}
