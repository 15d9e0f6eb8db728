/*
 * Fills ExperienceDetailActivity's routed fields from the intent that started it. Three strings
 * are read as plain extras. The question list comes from a string extra that the router's
 * SerializationService parses back into a typed list. Any extra that is absent leaves its field
 * null.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alnolio.pitaya.unicorn.mvp.model.entity.ExprienceQuestionBean;

import java.util.List;

public class ExperienceDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Looked up again on every inject; the result is null when the app registers no such service.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ExperienceDetailActivity substitute = (ExperienceDetailActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.name = substitute.getIntent().getStringExtra("name");
    substitute.taskId = substitute.getIntent().getStringExtra("taskId");
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the generic type List<ExprienceQuestionBean>, so
      // the parser knows the element type to build.
      substitute.mQuestionBeanList = serializationService.parseObject(substitute.getIntent().getStringExtra("mQuestionBeanList"), new TypeWrapper<List<ExprienceQuestionBean>>(){}.getType());
    } else {
      // With no service, the list field is not assigned at all, and only this log line records the
      // skip.
      Log.e("ARouter::", "You want automatic inject the field 'mQuestionBeanList' in class 'ExperienceDetailActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
