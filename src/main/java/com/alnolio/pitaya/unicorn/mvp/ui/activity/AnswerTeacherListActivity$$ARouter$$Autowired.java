/*
 * Fills the activity's title, type and isSelect fields from the extras of the intent that started
 * it, reading each extra under the field's own name.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AnswerTeacherListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AnswerTeacherListActivity substitute = (AnswerTeacherListActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
    // Passing the field as the default keeps its initial value, 1 for type, when the extra is
    // missing; a missing title extra instead leaves title null.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.isSelect = substitute.getIntent().getBooleanExtra("isSelect", substitute.isSelect);
  }
}
