/*
 * Contract for a test entry flow: the Model queries user info, lists companies, selects a company
 * by id and gets a ticket. The View is told of user info with an int type, the company list, the
 * selected position and a token with a client id.
 */
package com.alnolio.pitaya.sr.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CompanyListBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TestTicketBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornUserInfoBean;

import io.reactivex.Observable;

public interface GlobalTestContract {
    interface View extends IView {
        void onUserInfoSuccess(UnicornUserInfoBean result, int type);
        void onCompanyListSuccess(CompanyListBean result);
        /**
         * Reports a list position rather than the BaseResponse that selectCompany emits, so the
         * caller keeps the index it selected.
         */
        void onSelectCompanySuccess(int position);
        void getTokenSuccess(String token, String clientId);
    }

    interface Model extends IModel {
        Observable<UnicornUserInfoBean> queryUserInfo();
        Observable<CompanyListBean> listCompany();
        Observable<BaseResponse> selectCompany(String id);
        Observable<TestTicketBean> getTicket();
    }
}
