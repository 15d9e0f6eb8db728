/*
 * Declares paged loading of micro lectures and deletion by id. The model emits a
 * MicroLectureResponse page or a BaseResponse; the view gets the page, a failure and completion
 * with a refresh flag, or a deleted position.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.MicroLectureResponse;

import io.reactivex.Observable;

public interface PublishedMicroCourseContract {
    interface View extends IView {
        void onLoadFail(boolean isRefresh, String msg);

        void onDeleteSuccess(int position);

        void onLoadSucc(boolean isRefresh, MicroLectureResponse response);

        void onLoadComplete();
    }

    interface Model extends IModel {
        Observable<MicroLectureResponse> listMicroLecture(int pageNum, int pageSize);

        Observable<BaseResponse> deleteMicroOrDraf(String id);

    }
}
