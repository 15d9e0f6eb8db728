/*
 * Contract for a classroom screen: the Model queries a user's classes, a company status and recent
 * study, each as an RxJava Observable. The View receives each result or a failure message, plus a
 * data-free signal that a refresh has ended.
 */
package com.alnolio.pitaya.sr.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.study.ClassInfoResult;
import com.alnolio.pitaya.sr.mvp.model.api.response.CompanyResponse;
import com.alnolio.pitaya.sr.mvp.model.bean.RecentStudyResult;

import io.reactivex.Observable;

import java.util.List;

public interface ClassRoomContract {
    interface View extends IView {
        void onClassFail(String msg);
        void onNewUserClass(List<ClassInfoResult> result);
        /**
         * Takes no result, so it can only mark the end of a refresh.
         */
        void onRefreshFinish();
        void queryCompanyStatusSuccess(CompanyResponse result);
        void queryCompanyStatusFail(String msg);
        void recentlyStudySuccess(RecentStudyResult result);
    }

    interface Model extends IModel {
        /**
         * Only this query takes a user id; the company status and recent study queries take no
         * arguments.
         */
        Observable<List<ClassInfoResult>> queryUserClass(String userId);
        Observable<CompanyResponse> queryCompanyStatus();
        Observable<RecentStudyResult> recentlyStudy();
    }
}
