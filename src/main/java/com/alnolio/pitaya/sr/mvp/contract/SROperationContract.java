/*
 * Empty View and Model contracts that only extend the framework's IView and IModel.
 */
package com.alnolio.pitaya.sr.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface SROperationContract {

  interface View extends IView {

  }

  interface Model extends IModel {

  }
}
