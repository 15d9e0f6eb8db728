/*
 * Declares the Model/View pair for a paged survey list: the Model emits a whole SurveyTaskResponse
 * while the View takes only its SurveyListBean list, and failures carry a numeric code.
 */
package com.alnolio.pitaya.unicorn.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.unicorn.mvp.model.entity.SurveyTaskResponse;

import io.reactivex.Observable;

import java.util.List;

/**
 * 调研
 */
public interface SurveyContract {
    interface Model extends IModel {

        Observable<SurveyTaskResponse> listSurvey(int pageIndex, String pageSize);
    }
    interface View extends IView {
        void onListSurveySuccess(boolean isRefresh, List<SurveyTaskResponse.SurveyListBean> records);
        void onListSurveyFail(boolean isRefresh, String msg, int code);
    }
}
