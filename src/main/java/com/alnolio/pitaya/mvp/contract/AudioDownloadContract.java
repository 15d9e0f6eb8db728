/*
 * Empty contract: its View and Model only inherit the base IView and IModel members.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface AudioDownloadContract {
    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
