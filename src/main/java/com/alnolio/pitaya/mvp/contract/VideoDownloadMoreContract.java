/*
 * Same paged-list contract shape as the other download screens, but pages arrive as
 * AudioDownloadBean and there is no system-variable lookup or share callback.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.app.download.bean.AudioDownloadBean;

import io.reactivex.Observable;

public interface VideoDownloadMoreContract {

    interface Model extends IModel {
        Observable<AudioDownloadBean> getNewsList(int num, int page);
    }

    interface View extends IView {
        void listSuccess(boolean hasData, AudioDownloadBean data);

        void listFail(String errorMsg, boolean needReLogin);

        void loadAllDataComplete();
    }
}
