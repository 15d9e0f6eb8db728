/*
 * Declares the Model/View pair for changing the avatar. The Model fetches a temporary token for a
 * company and gets upload parameters for a file's sha1, type and directory. It also reports an
 * upload as complete and sends updateAvator with the new value. The View declares a success and a
 * failure callback for each step.
 */
package com.alnolio.pitaya.unicorn.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TempTokenBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UploadCompleteBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UploadInfoBean;

import io.reactivex.Observable;

/**
 * 修改头像
 */
public interface UpdateAvatorContract {
    interface Model extends IModel {
        Observable<TempTokenBean> queryTempToken(String companyId);

        Observable<UploadInfoBean> queryUploadInfo(String sha1, String fileType, String dir);

        Observable<BaseResponse> updateAvator(String avator);

        /**
         * Takes courseId as an int, plus the original width and height, the sha1 and a filename.
         */
        Observable<UploadCompleteBean> uploadComplete(int courseId, String dir, int originWidth, int originHeight, String sha1, String filename);
    }
    interface View extends IView {

        void onQueryTempTokenSuccess(TempTokenBean tempTokenBean);

        void onQueryTempTokenFail(String msg);

        void onQueryUploadParamsSuccess(UploadInfoBean uploadInfoBean);

        void onnQueryUploadParamsFail(String msg);

        void onUploadCompleteSuccess(UploadCompleteBean status);

        void onUploadCompleteFail(String msg);

        void onUpdateFileSuccess(BaseResponse response);

        void onUpdateFileFail(String msg);
    }
}
