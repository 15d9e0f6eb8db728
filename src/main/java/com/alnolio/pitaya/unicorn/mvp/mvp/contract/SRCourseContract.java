/*
 * Empty View and Model contracts that add nothing to IView and IModel.
 */
package com.alnolio.pitaya.unicorn.mvp.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface SRCourseContract {
    interface View extends IView {
    }

    interface Model extends IModel {

    }
}
