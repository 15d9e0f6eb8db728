/*
 * Empty Model/View pair for a multi-catalog screen; neither interface adds methods to IModel or
 * IView.
 */
package com.alnolio.pitaya.unicorn.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * 多目录 (即多个课程)
 */
public interface RecordMultiCatalogContract {
    interface Model extends IModel {
    }

    interface View extends IView {

    }
}
