/*
 * Reports a file download with an apk type and a version name. The Model emits an
 * EducationResponse, and the View gets onReportSucc, which carries no data.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.app.base.EducationResponse;

import io.reactivex.Observable;

/**
 *下载预览contract
 */
public interface DownLoadPreviewContract {
    interface View extends IView {
        void onReportSucc();
    }

    interface Model extends IModel {
        Observable<EducationResponse> onDownLoadFileReport(String apkType, String vName);
    }
}
