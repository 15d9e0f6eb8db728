/*
 * Serves a course list screen. The Model loads the new course list, inserts a reminder by id and
 * fetches training dispatches, and the View gets a callback for each plus a list failure message.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.mvp.model.bean.LargeClassResult;
import com.alnolio.pitaya.mvp.model.bean.SendStudyAllResult;

import io.reactivex.Observable;

public interface LargeClassContract {

    interface View extends IView {
        void onListSuccess(LargeClassResult response);

        void newTrainDispatchSuccess(SendStudyAllResult response, boolean isloadPV);

        void instertRemindSuccess();

        void onListFail(String message);

    }

    interface Model extends IModel {
        /**
         * Takes no paging arguments, so the whole list comes back as one LargeClassResult.
         */
        Observable<LargeClassResult> newCourseList();

        // 实时提醒
        Observable<BaseResponse> insertReminder(String id);

        // 获取培训推送
        Observable<SendStudyAllResult> newTrainDispatch();
    }
}
