/*
 * Copies extras from the Intent that launched a ClassDetailActivity into its @Autowired fields,
 * reading each extra under the field's own name. A missing string extra gives null, while the
 * long, boolean and int reads fall back to the field's current value.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ClassDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ClassDetailActivity substitute = (ClassDetailActivity)target;
    substitute.tenantNameShow = substitute.getIntent().getStringExtra("tenantNameShow");
    substitute.classType = substitute.getIntent().getStringExtra("classType");
    // kickTime therefore stays 0 without the extra, which setUpViews shows as the not-checked-in
    // text.
    substitute.kickTime = substitute.getIntent().getLongExtra("kickTime", substitute.kickTime);
    substitute.hasCertificate = substitute.getIntent().getBooleanExtra("hasCertificate", substitute.hasCertificate);
    substitute.changeSelectIndex = substitute.getIntent().getIntExtra("changeSelectIndex", substitute.changeSelectIndex);
  }
}
