/*
 * Fills the leaderboard activity's response field from its launch intent. The router's
 * serialization service is looked up first; if one is registered, the string extra keyed
 * "mGroupRankResponse" is parsed into a GroupRankResponse. Otherwise only an error is logged and
 * the field keeps its previous value.
 */
package com.alnolio.pitaya.sr.mvp.ui.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alnolio.pitaya.sr.mvp.model.api.response.GroupRankResponse;

public class GroupRankActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is fetched again on every inject call, so a service registered later is picked
    // up on the next injection.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GroupRankActivity substitute = (GroupRankActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass captures the full GroupRankResponse type for the
      // parser; a missing extra hands null to parseObject, so the result then depends on the
      // service.
      substitute.mGroupRankResponse = serializationService.parseObject(substitute.getIntent().getStringExtra("mGroupRankResponse"), new TypeWrapper<GroupRankResponse>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mGroupRankResponse' in class 'GroupRankActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
