/*
 * Pairs a paged request for a column's audio downloads with list callbacks and a signal that all
 * data has loaded.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.app.download.bean.AudioDownloadBean;

import io.reactivex.Observable;

/**
 * 品项成长专题更多
 */
public interface ColumnDownloadMoreContract {
    interface View extends IView {
        void listSuccess(boolean isRefresh, AudioDownloadBean newProjects);
        void listFail(String msg, boolean isRefresh);

        void loadAllDataComplete();
    }


    interface Model extends IModel {
        /**
         * Page size comes first and page number p second; both are ints, so swapping them still
         * compiles.
         */
        Observable<AudioDownloadBean> getStyList(int pageSize, int p, String itemId);
    }
}
