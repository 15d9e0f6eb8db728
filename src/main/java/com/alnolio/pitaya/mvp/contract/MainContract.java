/*
 * Declares View and Model interfaces with no members beyond IView and IModel.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface MainContract {

    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
