/*
 * Besides getting results, the View answers queries: a caller can ask for full-screen state, saved
 * progress and index, and can start or stop seek bar updates. The Model only uploads a course's
 * progress.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.app.base.BaseResponse;

import io.reactivex.Observable;

public interface LiveVideoPlayContract {

    interface View extends IView {
        void uploadSensorStartTime(int duration);
        void uploadSensorFinishTime(int totalDuration,int curPos);
        void scheduleSeekBarUpdate();
        void stopSeekBarUpdate();
        boolean isFullSceen();
        boolean isHasSaveProgress();
        long getSaveProgress();
        int getIndex();
        void onUploadProgressSuccess();
        void onUploadProgressFail(String message);
    }

    interface Model extends IModel {
        Observable<BaseResponse> uploadProgress(String courseId, int progress);
    }
}
