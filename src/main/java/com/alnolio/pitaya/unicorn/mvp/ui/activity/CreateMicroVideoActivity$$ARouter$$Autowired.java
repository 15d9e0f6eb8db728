/*
 * Fills CreateMicroVideoActivity's routed-in fields from its launching Intent. The course id is
 * read as a plain string extra. The lesson list arrives as one serialized string and is parsed
 * through whatever SerializationService ARouter finds.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MicroLessonBean;

import java.util.ArrayList;

public class CreateMicroVideoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up on each inject call. If none is registered, only the lesson list
    // stays unset, and the activity then treats the screen as a new lesson.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CreateMicroVideoActivity substitute = (CreateMicroVideoActivity)target;
    substitute.mCourseId = substitute.getIntent().getStringExtra("mCourseId");

    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the full generic type ArrayList<MicroLessonBean>,
      // so the parser builds MicroLessonBean elements rather than untyped ones.
      substitute.mMicroLessonBeanList = serializationService.parseObject(substitute.getIntent().getStringExtra("mMicroLessonBeanList"), new TypeWrapper<ArrayList<MicroLessonBean>>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mMicroLessonBeanList' in class 'CreateMicroVideoActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
