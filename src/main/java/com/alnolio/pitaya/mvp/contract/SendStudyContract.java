/*
 * Pairs an MVP View with a Model that loads a SendStudyAllResult and cancels one SendStudyResult
 * entry. Both requests return RxJava Observables.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.mvp.model.bean.SendStudyAllResult;
import com.alnolio.pitaya.mvp.model.bean.SendStudyResult;

import io.reactivex.Observable;

public interface SendStudyContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void newTrainDispatchSuccess(SendStudyAllResult sendStudyResult, boolean isLoadMore);

        void newTrainDispatchFail(String msg);

        /**
         * Position and status are not among cancelDistribute's arguments, so the caller supplies
         * them from its own state when it reports success.
         */
        void cancelDistributeSuccess(BaseResponse baseResponse, int position, int status);
    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse> cancelDistribute(SendStudyResult sendStudyResult);

        Observable<SendStudyAllResult> newTrainDispatch();
    }
}
