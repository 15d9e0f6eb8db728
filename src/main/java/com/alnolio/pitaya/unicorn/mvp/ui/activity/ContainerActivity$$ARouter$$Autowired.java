/*
 * Copies the title and fragment string extras from the launching intent of a ContainerActivity
 * into its fields of the same names; a missing extra leaves its field null.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ContainerActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a ContainerActivity, or this cast throws.
    ContainerActivity substitute = (ContainerActivity)target;
    substitute.fragment = substitute.getIntent().getStringExtra("fragment");
    substitute.title = substitute.getIntent().getStringExtra("title");
  }
}
