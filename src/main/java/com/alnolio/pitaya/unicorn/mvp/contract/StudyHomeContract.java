/*
 * Declares the Model/View pair for the study home screen. The Model returns Observables for paged
 * home data, a test list by company key, a position detail, a login token and a ticket. The View
 * declares a success and a failure callback for each.
 */
package com.alnolio.pitaya.unicorn.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MapPositionBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.StudyHomeBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TestTaskBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TestTaskResponse;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TestTicketBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TestTokenBean;

import io.reactivex.Observable;

import java.util.List;

public interface StudyHomeContract {
    interface Model extends IModel {
        Observable<StudyHomeBean> queryHomeData(int pageIndex);

        Observable<TestTaskResponse> listTest(String companyKey);

        Observable<MapPositionBean> detailOfPosition();

        Observable<TestTokenBean> loginToken();

        Observable<TestTicketBean> getTicket();
    }

    interface View extends IView {
        void onListTestSuccess(List<TestTaskBean> tasks);
        void onListTestFail(String msg, int code);
        void onQueryHomeDataSuccess(StudyHomeBean shb);

        void onQueryHomeDataFail(String msg);

        void getDetailSuccess(MapPositionBean mapPositionBean);

        void getDetailFail(String msg);

        /**
         * Takes no argument, so the TestTokenBean emitted by loginToken is not handed to the view,
         * whereas getTicketSuccess receives a String instead of the TestTicketBean.
         */
        void getTokenSuccess();

        void getTokenFail(String msg, int code);

        void getTicketSuccess(String data);

        void getTicketFail(String msg);
    }
}
