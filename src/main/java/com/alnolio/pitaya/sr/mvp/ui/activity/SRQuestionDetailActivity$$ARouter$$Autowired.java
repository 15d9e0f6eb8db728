/*
 * Fills SRQuestionDetailActivity.item from the launching Intent. The string extra named item is
 * parsed into a QuestionBean by the SerializationService that ARouter looks up on every inject
 * call.
 */
package com.alnolio.pitaya.sr.mvp.ui.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alnolio.pitaya.sr.mvp.model.bean.QuestionResponse;

public class SRQuestionDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SRQuestionDetailActivity substitute = (SRQuestionDetailActivity)target;
    // Without a registered SerializationService, only an error is logged and item is left
    // unassigned.
    if (null != serializationService) {
      substitute.item = serializationService.parseObject(substitute.getIntent().getStringExtra("item"), new TypeWrapper<QuestionResponse.QuestionBean>(){}.getType());
    } else {
      Log.e("ARouter::","You want automatic inject the field 'item' in class 'SRQuestionDetailActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
