/*
 * Contract for an index screen. The Model fetches a banner by type, a second banner and the
 * company status as Observables, and the View receives each result. There is also a
 * refresh-finished signal, and only the company status query has a failure callback.
 */
package com.alnolio.pitaya.unicorn.mvp.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.course.BannerResult;
import com.alnolio.pitaya.mvp.model.bean.course.HomeCourseBean;
import com.alnolio.pitaya.sr.mvp.model.api.response.CompanyResponse;

import io.reactivex.Observable;

public interface SRIndexContract {
    /**
     * 对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示打开网页等
     */
    interface View extends IView {
        void onRefreshFinish();

        void onGetBannerSuccess(HomeCourseBean result);

        void getSecondBannerSuccess(BannerResult result);
        void queryCompanyStatusSuccess(CompanyResponse response);
        void queryCompanyStatusFail(String errorMessage);
    }

    interface Model extends IModel {
        Observable<HomeCourseBean> onGetBanner(String type);

        Observable<CompanyResponse> queryCompanyStatus();
        Observable<BannerResult> getSecondBanner();
    }
}
