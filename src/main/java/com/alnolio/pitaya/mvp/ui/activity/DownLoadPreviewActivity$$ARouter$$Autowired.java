/*
 * Copies the five string extras of the activity's launching Intent into its same-named fields when
 * inject is called; an absent extra leaves that field null. The target must be a
 * DownLoadPreviewActivity, or the cast throws.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DownLoadPreviewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The serialization service is looked up through ARouter on each call, though no field here
    // needs it.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DownLoadPreviewActivity substitute = (DownLoadPreviewActivity)target;
    substitute.mScheduleId = substitute.getIntent().getStringExtra("mScheduleId");
    substitute.mFileId = substitute.getIntent().getStringExtra("mFileId");
    substitute.mUrl = substitute.getIntent().getStringExtra("mUrl");
    substitute.mName = substitute.getIntent().getStringExtra("mName");
    substitute.mSize = substitute.getIntent().getStringExtra("mSize");
  }
}
