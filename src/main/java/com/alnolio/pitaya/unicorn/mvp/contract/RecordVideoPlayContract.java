/*
 * Declares a video playback View with no Model methods; the View exposes progress values,
 * full-screen state and control of seek bar updates.
 */
package com.alnolio.pitaya.unicorn.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface RecordVideoPlayContract {
    interface Model extends IModel {

    }
    interface View extends IView {

        long getTotalProgress();

        boolean isFullSceen();

        long getSaveProgress();

        boolean isHasSaveProgress();

        void scheduleSeekBarUpdate();

        void stopSeekBarUpdate();

        void uploadSensorStartTime(int position);

        /**
         * courseId is an int here, while the other contracts in this package pass course ids as
         * Strings.
         */
        void uploadSensorFinishTime(int position, int courseId);
    }
}
