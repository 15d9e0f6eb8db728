/*
 * Declares empty Model and View interfaces, so this screen defines no requests or callbacks of its
 * own.
 */
package com.alnolio.pitaya.unicorn.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface PlatformIntroduceContract {
    interface Model extends IModel {
    }

    interface View extends IView {
    }
}
