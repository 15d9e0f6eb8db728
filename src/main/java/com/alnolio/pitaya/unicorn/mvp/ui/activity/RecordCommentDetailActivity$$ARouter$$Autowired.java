/*
 * Fills the comment detail screen's two injected fields from the Intent that launched it, when
 * ARouter injects into that activity. Both beans are read as Parcelable extras under keys equal to
 * the field names, so a missing extra leaves its field null.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alnolio.pitaya.mvp.model.bean.clerk.CourseIntroResponse;
import com.alnolio.pitaya.mvp.model.bean.course.CourseBean;

public class RecordCommentDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RecordCommentDetailActivity substitute = (RecordCommentDetailActivity)target;
    substitute.mCommentBean = (CourseIntroResponse.CommentBean) substitute.getIntent().getParcelableExtra("mCommentBean");
    substitute.mCourseBean = (CourseBean) substitute.getIntent().getParcelableExtra("mCourseBean");
  }
}
