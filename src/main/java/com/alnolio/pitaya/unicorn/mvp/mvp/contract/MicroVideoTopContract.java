/*
 * Contract for creating micro content, publishing it by id and reporting a finished file upload.
 * The Model does each step as an Observable and the View gets matching callbacks; publishing has a
 * success callback only.
 */
package com.alnolio.pitaya.unicorn.mvp.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MicroLessonBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UploadCompleteBean;
import com.alnolio.pitaya.unicorn.mvp.model.params.CreateMicroContentParams;

import io.reactivex.Observable;

public interface MicroVideoTopContract {

    interface View extends IView {

        void onCreateContentFail(String message);
        void onCreateContentSuccess(MicroLessonBean lessonBean);

        void onPublishContentSuccess(BaseResponse response);

        void onUploadCompleteSuccess(UploadCompleteBean bean);
        void onUploadCompleteFail(String message);
    }

    interface Model extends IModel {
         /**
          * Creation takes all its inputs in one params object. uploadComplete below passes the
          * file key, name, size as a long, type and content id separately.
          */
         Observable<MicroLessonBean> createMicroContent(CreateMicroContentParams params);

        Observable<BaseResponse> publishMicroContent(String microId);


        /**
         * 上报文件上传完成
         */
        Observable<UploadCompleteBean> uploadComplete(
                String fileKey,
                String fileName,
                long fileSize,
                String fileType,
                String micrId);
    }
}
