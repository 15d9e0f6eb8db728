/*
 * Contract for a paged list of downloaded audio. Pages come from getNewsList as AudioDownloadBean,
 * and the View gets results, errors and a completion signal.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.app.download.bean.AudioDownloadBean;

import io.reactivex.Observable;

public interface AudioDownloadMoreContract {
    interface View extends IView {
        void listSuccess(boolean isRefresh, AudioDownloadBean audioDownloadBean);

        void listFail(String errorMessage, boolean isRefresh);

        void loadAllDataComplete();
    }

    interface Model extends IModel {
        Observable<AudioDownloadBean> getNewsList(int pageNum, int pageSize);
    }
}
