/*
 * Fills the preview test activity's response field from its launch intent. The router's
 * serialization service is looked up first; if one is registered, the string extra keyed
 * "mPreviewTestResponse" is parsed into a PreviewTestResponse. Otherwise only an error is logged
 * and the field is left unchanged.
 */
package com.alnolio.pitaya.sr.mvp.ui.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alnolio.pitaya.sr.mvp.model.api.response.PreviewTestResponse;

public class PreviewCourseTestActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PreviewCourseTestActivity substitute = (PreviewCourseTestActivity)target;
    if (null != serializationService) {
      // The TypeWrapper subclass carries the exact target type to the parser; with no extra
      // present, null is what gets parsed.
      substitute.mPreviewTestResponse = serializationService.parseObject(substitute.getIntent().getStringExtra("mPreviewTestResponse"), new TypeWrapper<PreviewTestResponse>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mPreviewTestResponse' in class 'PreviewCourseTestActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
