/*
 * Pages through company notices: the Model fetches one page by number, and the View gets that
 * page's notice entries or an error message, each tagged with whether it was a refresh.
 */
package com.alnolio.pitaya.unicorn.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CompanyNoticeResponse;

import io.reactivex.Observable;

import java.util.List;

public interface CompanyNoticeListContract {
    interface Model extends IModel {
        Observable<CompanyNoticeResponse> listNotice(int page);
    }

    interface View extends IView {
        void listNoticeSuccess(boolean isRefresh, List<CompanyNoticeResponse.NoticeListBean> list);
        void listNoticeFail(boolean isRefresh, String msg);
    }
}
