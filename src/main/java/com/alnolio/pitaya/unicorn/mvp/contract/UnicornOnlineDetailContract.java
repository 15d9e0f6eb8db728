/*
 * Empty Model/View pair for the online live detail screen; neither interface adds methods.
 */
package com.alnolio.pitaya.unicorn.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * 在线直播
 */
public interface UnicornOnlineDetailContract {
    interface Model extends IModel {

    }
    interface View extends IView {

    }
}
