/*
 * Contract for a paged column list that can also be shared. The Model loads pages and reads a
 * system variable by key. The View receives pages or errors, plus share details built from that
 * variable.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.SpecialColumnBean;

import io.reactivex.Observable;

public interface AudioDownLoadFinishContract {
    interface View extends IView {
        void listSuccess(boolean isRefresh, SpecialColumnBean specialColumnBean);

        void listFail(String errorMessage, boolean isRefresh);

        void loadAllDataComplete();

        /**
         * The share callback gets the title, description and icon URL along with the whole
         * SystemVariableResponse they came with.
         */
        void onShareWxInfoSuccess(String title, String desc, String iconUrl, SystemVariableResponse systemVariableBean);
    }

    interface Model extends IModel {
        Observable<SpecialColumnBean> getNewsList(int pageNum, int pageSize);

        Observable<SystemVariableResponse> getSystemVariable(String key);
    }
}
