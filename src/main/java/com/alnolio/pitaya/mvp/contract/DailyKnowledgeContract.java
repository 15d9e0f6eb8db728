/*
 * Pairs a paged daily-knowledge list request with list callbacks and an all-data-loaded signal.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.news.DailyBean;

import io.reactivex.Observable;

/**
 * 每日知识contract
 */
public interface DailyKnowledgeContract {
    interface View extends IView {
        void listSuccess(boolean isRefresh, DailyBean bean);
        void listFail(String msg, boolean isRefresh);
        void loadAllDataComplete();
    }

    interface Model extends IModel {
        /**
         * Page size comes first and page number p second.
         */
        Observable<DailyBean> getNewsList(int pageSize, int p);
    }
}
