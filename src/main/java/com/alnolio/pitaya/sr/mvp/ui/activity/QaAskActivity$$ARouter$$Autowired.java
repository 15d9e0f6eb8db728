/*
 * Copies the launching Intent's extras into QaAskActivity's @Autowired fields when ARouter injects
 * it. item arrives as a JSON string and is parsed into a QuestionBean by the SerializationService
 * that ARouter locates. Without that service, item is left unset and an error is logged, while the
 * plain extras are still copied.
 */
package com.alnolio.pitaya.sr.mvp.ui.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alnolio.pitaya.sr.mvp.model.bean.QuestionResponse;

public class QaAskActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    QaAskActivity substitute = (QaAskActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the generic QuestionBean type, so the parser
      // knows the target class.
      substitute.item = serializationService.parseObject(substitute.getIntent().getStringExtra("item"), new TypeWrapper<QuestionResponse.QuestionBean>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'item' in class 'QaAskActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    substitute.isFromAsk = substitute.getIntent().getBooleanExtra("isFromAsk", substitute.isFromAsk);
    substitute.courseId = substitute.getIntent().getStringExtra("courseId");
    substitute.courseName = substitute.getIntent().getStringExtra("courseName");
    substitute.entrance = substitute.getIntent().getStringExtra("entrance");
  }
}
