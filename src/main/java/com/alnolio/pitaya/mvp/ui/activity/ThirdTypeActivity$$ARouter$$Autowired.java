/*
 * Copies ThirdTypeActivity's routed parameters out of the Intent that launched it into the
 * activity's fields when router injection runs; the target must be a ThirdTypeActivity or the cast
 * throws.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ThirdTypeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ThirdTypeActivity substitute = (ThirdTypeActivity)target;
    substitute.groupId = substitute.getIntent().getStringExtra("groupId");
    substitute.positionId = substitute.getIntent().getStringExtra("positionId");
    substitute.title = substitute.getIntent().getStringExtra("title");
    // If the extra is missing, index keeps its current value, which is 0 for an unset int field,
    // while the three string fields become null.
    substitute.index = substitute.getIntent().getIntExtra("index", substitute.index);
  }
}
