/*
 * Empty Model/View pair for an image viewing screen; neither interface adds methods.
 */
package com.alnolio.pitaya.unicorn.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface WatchImageContract {
    interface Model extends IModel {
    }
    interface View extends IView {
    }
}
