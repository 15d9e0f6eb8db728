/*
 * Copies routing arguments from a ThirdTypeFragment's Bundle into its groupId, positionId, title
 * and index fields, after looking up ARouter's SerializationService.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ThirdTypeFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // Any target that is not a ThirdTypeFragment fails with ClassCastException, and getArguments()
    // must be non-null.
    ThirdTypeFragment substitute = (ThirdTypeFragment)target;
    substitute.groupId = substitute.getArguments().getString("groupId");
    substitute.positionId = substitute.getArguments().getString("positionId");
    substitute.title = substitute.getArguments().getString("title");
    // A missing "index" key reads as 0 and a missing string key reads as null, so the fragment
    // then opens on its first tab.
    substitute.index = substitute.getArguments().getInt("index");
  }
}
