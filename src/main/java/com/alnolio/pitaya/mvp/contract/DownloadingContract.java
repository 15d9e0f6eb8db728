/*
 * Declares the download screen's MVP pair: a paged special-column list plus a system-variable
 * lookup by type, with callbacks for the list, failures, the end of the data and WeChat share
 * info.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.SpecialColumnBean;

import io.reactivex.Observable;

/**
 *下载跳转contract
 */
public interface DownloadingContract {
    interface View extends IView {
        void listSuccess(boolean isRefresh, SpecialColumnBean newProjects);
        void listFail(String msg, boolean isRefresh);
        /**
         * Receives the api url, app id and original id as separate Strings, along with the full
         * SystemVariableResponse from getSystemVariable.
         */
        void onShareWxInfoSuccess(String apiurl, String appId, String oriId, SystemVariableResponse response);
        void loadAllDataComplete();
    }

    interface Model extends IModel {
        Observable<SpecialColumnBean> getNewsList(int pageSize, int p);
        Observable<SystemVariableResponse> getSystemVariable(String type);
    }
}
