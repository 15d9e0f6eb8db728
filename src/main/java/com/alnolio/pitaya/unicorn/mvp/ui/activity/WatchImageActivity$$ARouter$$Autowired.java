/*
 * Copies the launching Intent's extras into a WatchImageActivity's fields: three strings and one
 * int are read directly, and the page list is parsed from a string extra by the
 * SerializationService that ARouter looks up on each call.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LessonInfoBean;

import java.util.List;

public class WatchImageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WatchImageActivity substitute = (WatchImageActivity)target;
    substitute.mLessonName = substitute.getIntent().getStringExtra("mLessonName");
    substitute.mLessonId = substitute.getIntent().getStringExtra("mLessonId");
    substitute.mResourceId = substitute.getIntent().getStringExtra("mResourceId");
    // The field's current value is the fallback, so a missing extra leaves mSeeResourceIndex
    // unchanged, which is 0 on a fresh activity.
    substitute.mSeeResourceIndex = substitute.getIntent().getIntExtra("mSeeResourceIndex", substitute.mSeeResourceIndex);
    // Without a registered SerializationService, mContentList is not assigned and only an error is
    // logged.
    if (null != serializationService) {
      substitute.mContentList = serializationService.parseObject(substitute.getIntent().getStringExtra("mContentList"), new TypeWrapper<List<LessonInfoBean.ContentListBean>>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mContentList' in class 'WatchImageActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
