/*
 * Pairs a draft-lecture screen with its data source: the Model returns RxJava Observables for
 * paged draft listing, deleting a lesson by id and publishing one, and the View receives each
 * outcome through its own callback.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.MicroLectureResponse;

import io.reactivex.Observable;

public interface DraftCourseContract {

    interface View extends IView {
        /**
         * The isDown flag appears here and in onLoadFail, so the view can tell which kind of page
         * load a success or failure belongs to.
         */
        void onLoadSucc(boolean isDown, MicroLectureResponse lectureResponse);

        void onLoadComplete();

        void onLoadFail(boolean isDown, String message);

        void onDeleteSuccess(int position);

        void publishSuccess(int position);

        void publishFail(String message);

    }

    interface Model extends IModel {

        Observable<MicroLectureResponse> listDraft(int page, int pageSize);

        Observable<BaseResponse> deleteMicroOrDraf(String microLessonId);

        Observable<BaseResponse> publishLecture(String microLessonId);

    }
}
