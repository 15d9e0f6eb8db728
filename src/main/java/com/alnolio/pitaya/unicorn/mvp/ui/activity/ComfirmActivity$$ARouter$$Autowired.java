/*
 * Fills two fields of a ComfirmActivity from the Intent that started it: a company list decoded
 * from a string extra, and a boolean flag.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CompanyListBean;

import java.util.List;

public class ComfirmActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The serialization service is looked up again on every inject call. If none is registered,
    // the list field keeps its old value and only an error is logged.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ComfirmActivity substitute = (ComfirmActivity)target;
    if (null != serializationService) {
      // An anonymous TypeWrapper subclass keeps the generic List of CompanyBean type at runtime,
      // so the parser knows the element type.
      substitute.mCompanyListBean = serializationService.parseObject(substitute.getIntent().getStringExtra("mCompanyListBean"), new TypeWrapper<List<CompanyListBean.CompanyBean>>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mCompanyListBean' in class 'ComfirmActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    // The field's current value is the fallback, so a missing extra leaves isFormLogin at its
    // initial true.
    substitute.isFormLogin = substitute.getIntent().getBooleanExtra("isFormLogin", substitute.isFormLogin);
  }
}
