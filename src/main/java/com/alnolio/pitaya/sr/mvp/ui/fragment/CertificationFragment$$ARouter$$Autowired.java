/*
 * Copies the "keyWord", "categoryId" and "name" strings from a CertificationFragment's argument
 * bundle into its fields of the same names when ARouter injects it, and fetches ARouter's
 * SerializationService first.
 */
package com.alnolio.pitaya.sr.mvp.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CertificationFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CertificationFragment substitute = (CertificationFragment)target;
    // The fragment must already have an arguments bundle here; a key missing from the bundle
    // leaves its field null.
    substitute.keyWord = substitute.getArguments().getString("keyWord");
    substitute.categoryId = substitute.getArguments().getString("categoryId");
    substitute.name = substitute.getArguments().getString("name");
  }
}
