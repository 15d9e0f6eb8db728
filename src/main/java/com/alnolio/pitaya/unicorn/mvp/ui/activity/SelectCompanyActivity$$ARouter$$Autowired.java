/*
 * Fills SelectCompanyActivity's mCompanyListBean from its launch Intent by reading the
 * "mCompanyListBean" string extra and parsing it into a CompanyListBean with the router's
 * serialization service. When no such service is registered, the field is left unchanged and an
 * error is logged.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CompanyListBean;

public class SelectCompanyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up again on each inject call, not cached between targets.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SelectCompanyActivity substitute = (SelectCompanyActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the full CompanyListBean type for the parser.
      substitute.mCompanyListBean = serializationService.parseObject(substitute.getIntent().getStringExtra("mCompanyListBean"), new TypeWrapper<CompanyListBean>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mCompanyListBean' in class 'SelectCompanyActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
