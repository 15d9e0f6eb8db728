/*
 * Empty Model and View interfaces that extend IModel and IView and add no calls of their own.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface RetrainHistoryContract {
    interface Model extends IModel {
    }

    interface View extends IView {
    }
}
