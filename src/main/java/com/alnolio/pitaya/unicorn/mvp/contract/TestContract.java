/*
 * Declares the Model/View pair for a paged test list: pageIndex is an int and pageSize a String,
 * the View takes a TestTaskBean list rather than the TestTaskResponse, and failures carry a code.
 */
package com.alnolio.pitaya.unicorn.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TestTaskBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TestTaskResponse;

import io.reactivex.Observable;

import java.util.List;

public interface TestContract {
    interface Model extends IModel {
        Observable<TestTaskResponse> listTest(int pageIndex, String pageSize);
    }
    interface View extends IView {
        void onListTestSuccess(boolean isRefresh, List<TestTaskBean> records);
        void onListTestFail(boolean isRefresh, String msg, int code);
    }
}
