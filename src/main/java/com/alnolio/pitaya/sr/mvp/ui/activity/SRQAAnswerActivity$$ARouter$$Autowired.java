/*
 * Copies the route extras from the launching Intent into SRQAAnswerActivity's fields when ARouter
 * injects that activity. The question id, title and content are read directly as string extras.
 * answerInfo arrives as a serialized string and is turned back into an AnswerInfo through
 * ARouter's SerializationService, which is looked up again on every inject call. If no such
 * service is registered, answerInfo is left untouched and only an error is logged.
 */
package com.alnolio.pitaya.sr.mvp.ui.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alnolio.pitaya.sr.mvp.model.bean.QuestionResponse;

public class SRQAAnswerActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The lookup runs on every inject, so a SerializationService registered later is still found
    // on the next injection.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SRQAAnswerActivity substitute = (SRQAAnswerActivity)target;
    substitute.questionId = substitute.getIntent().getStringExtra("questionId");
    substitute.questionTitle = substitute.getIntent().getStringExtra("questionTitle");
    substitute.questionContent = substitute.getIntent().getStringExtra("questionContent");
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the nested generic type, so the parser is given
      // the exact AnswerInfo class rather than a raw Object.
      substitute.answerInfo = serializationService.parseObject(substitute.getIntent().getStringExtra("answerInfo"), new TypeWrapper<QuestionResponse.QuestionBean.AnswerInfo>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'answerInfo' in class 'SRQAAnswerActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
