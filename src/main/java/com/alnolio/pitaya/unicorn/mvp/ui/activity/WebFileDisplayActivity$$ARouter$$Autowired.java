/*
 * Fills a WebFileDisplayActivity's url and fileName from string extras of the same names on its
 * Intent.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WebFileDisplayActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WebFileDisplayActivity substitute = (WebFileDisplayActivity)target;
    substitute.url = substitute.getIntent().getStringExtra("url");
    substitute.fileName = substitute.getIntent().getStringExtra("fileName");
  }
}
