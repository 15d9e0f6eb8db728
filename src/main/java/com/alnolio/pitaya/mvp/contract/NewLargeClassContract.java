/*
 * Declares model calls for course types, subscription records, a first-subscribe flag and
 * approval, and the view callbacks through which a presenter reports those results.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.course.NewCourseTypeBean;
import com.alnolio.pitaya.mvp.model.bean.course.RecordBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * 大班课程
 */
public interface NewLargeClassContract {
    interface Model extends IModel {
        Observable<List<NewCourseTypeBean>> getCourseType();
        Observable<List<RecordBean>> getSubscribeRecord();
        /**
         * Emits a Boolean of the kind that View.onFirstSubscribe accepts.
         */
        Observable<Boolean> getFirstSubscribe();
        Observable<String> approval();
    }

    interface View extends IView {
        void onSubscribeRecordSucc(List<RecordBean> data);

        void onSubscribeRecordFail();

        void courseTypeSucc(List<NewCourseTypeBean> data);

        void courseTypeFail(String msg);

        void onFirstSubscribe(boolean b);

        void onGuideComplete();
    }
}
