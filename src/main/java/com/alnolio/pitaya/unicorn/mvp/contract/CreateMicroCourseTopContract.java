/*
 * Contract for a micro-course upload screen. The Model requests a temporary token for a lesson and
 * upload parameters for a file, and sends an upload-complete report with size, name, ts, type, vid
 * and cover image. It also creates, deletes and publishes content, all as Observables. The View
 * has a success callback for each of these results.
 */
package com.alnolio.pitaya.unicorn.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MicroLessonBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TempTokenBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UploadCompleteBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UploadInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.params.CreateMicroContentParams;

import io.reactivex.Observable;

public interface CreateMicroCourseTopContract {
    interface Model extends IModel {
        Observable<TempTokenBean> queryTempToken(String lesson);

        Observable<UploadInfoBean> queryUploadInfo(String vodType, String fileName, String fileDesc);

        Observable<UploadCompleteBean> uploadComplete(int size, String fileName, int ts, int type, String vid,String coverImg);

        Observable<MicroLessonBean> createMicroContent(CreateMicroContentParams params);

        Observable<BaseResponse> deleteMicroContent(String contentId);

        Observable<BaseResponse> publishMicroContent(String lessonId);

    }

    interface View extends IView {

        void onQueryTempTokenSuccess(TempTokenBean tempToken);

        void onQueryUploadParamsSuccess(UploadInfoBean uploadInfoBean);

        void onUploadCompleteSuccess(UploadCompleteBean uploadCompleteBean);

        /**
         * Only content creation and deletion have fail callbacks here, so failures of the token,
         * upload or publish calls have no dedicated method in this contract.
         */
        void onCreateContentFail(String msg);

        void onCreateContentSuccess(MicroLessonBean microLessonBean);

        void onDeleteContentFail(String msg);

        void onDeleteContentSuccess(BaseResponse response);

        void onPublishContentSuccess(BaseResponse response);

    }
}
