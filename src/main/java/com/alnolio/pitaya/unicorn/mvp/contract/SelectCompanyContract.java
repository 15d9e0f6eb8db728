/*
 * Declares the Model/View pair for choosing a company: listCompany fetches the choices and
 * selectCompany submits one id, and each has its own success and failure callback.
 */
package com.alnolio.pitaya.unicorn.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CompanyListBean;

import io.reactivex.Observable;

/**
 * 选择企业
 */
public interface SelectCompanyContract {
    interface Model extends IModel {

        Observable<CompanyListBean> listCompany();

        Observable<BaseResponse> selectCompany(String companyId);
    }
    interface View extends IView {
        void onListSuccess(CompanyListBean companiesRes);
        void onListFail(String msg);
        /**
         * Takes no argument, so the BaseResponse from selectCompany does not reach the view
         * through this callback.
         */
        void onSelectCompanySuccess();
        void onSelectCompanyFail(String msg);
    }
}
