/*
 * Declares the Model/View pair for the user page. The Model returns Observables for home data,
 * tests, homework, votes, user info, a login token, a ticket, the company list, and selecting or
 * joining a company. The View declares the callbacks that take their results.
 */
package com.alnolio.pitaya.unicorn.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CompanyListBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.StudyHomeBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.SurveyTaskResponse;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TestTaskBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TestTaskResponse;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TestTicketBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TestTokenBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornUserInfoBean;

import io.reactivex.Observable;

import java.util.List;

public interface UserContract {
    interface Model extends IModel {
        Observable<StudyHomeBean> queryHomeData(int pageIndex);

        /**
         * Takes a type string rather than a page, while listHomeWork and listVote are paged by an
         * int index and a String size.
         */
        Observable<TestTaskResponse> listTest(String type);

        Observable<TestTaskResponse> listHomeWork(int pageIndex, String pageSize);

        Observable<SurveyTaskResponse> listVote(int pageIndex, String pageSize);

        Observable<UnicornUserInfoBean> queryUserInfo();

        Observable<TestTokenBean> loginToken();

        Observable<TestTicketBean> getTicket();

        Observable<CompanyListBean> listCompany();

        Observable<BaseResponse> selectCompany(String companyId);

        Observable<BaseResponse> joinCompany(String companyId);
    }

    interface View extends IView {
        void onUserInfoSuccess(UnicornUserInfoBean user);

        void onUserInfoFail(String msg);

        /**
         * Receives only the SurveyListBean list from the SurveyTaskResponse that listVote emits.
         */
        void onListVoteSuccess(List<SurveyTaskResponse.SurveyListBean> businessList);

        void onQueryHomeDataSuccess(StudyHomeBean homeBean);

        void onQueryHomeDataFail(String msg);

        void onListTestSuccess(List<TestTaskBean> records);

        /**
         * Takes the same TestTaskBean list type as onListTestSuccess, because listHomeWork also
         * emits a TestTaskResponse.
         */
        void onlistHomeWorkSuccess(List<TestTaskBean> records);

        void getTokenSuccess();

        void getTicketSuccess(String ticket);

        void onListSuccess(CompanyListBean companiesRes);

        void onSelectCompanySuccess();

        void onSelectCompanyFail(String msg);

        void onJoinSuccess();

        void onJoinFail(String msg);
    }
}
