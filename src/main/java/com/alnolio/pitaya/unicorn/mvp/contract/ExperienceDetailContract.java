/*
 * A Model and View that add no methods beyond the base MVP interfaces.
 */
package com.alnolio.pitaya.unicorn.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface ExperienceDetailContract {
    interface Model extends IModel {
    }

    interface View extends IView {
    }
}
