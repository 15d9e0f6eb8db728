/*
 * Fills the course screen's two routed fields from its launch Intent. The course id is read as a
 * plain string extra, while the lesson list arrives as a serialized string that needs the routing
 * library's SerializationService to become an ArrayList of MicroLessonBean.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MicroLessonBean;

import java.util.ArrayList;

public class CreateMicroCourseScondActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CreateMicroCourseScondActivity substitute = (CreateMicroCourseScondActivity)target;
    substitute.mCourseId = substitute.getIntent().getStringExtra("mCourseId");
    // Without a registered SerializationService only an error is logged and the lesson list stays
    // unset, so isCanEdit on the screen reports false.
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the full generic type so that each element is
      // parsed as a MicroLessonBean.
      substitute.mMicroLessonBeanList = serializationService.parseObject(substitute.getIntent().getStringExtra("mMicroLessonBeanList"), new TypeWrapper<ArrayList<MicroLessonBean>>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mMicroLessonBeanList' in class 'CreateMicroCourseScondActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
