/*
 * Pairs an MVP View with a Model that fetches a paged list for an id and a system variable by key.
 * List results and failures carry an isLoadMore flag. The share callback takes a title, content
 * and image URL together with the SystemVariableResponse.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.SpecialColumnBean;

import io.reactivex.Observable;

public interface SpecialColumnCatalogContract {
    interface View extends IView {
        void listSuccess(boolean isLoadMore, SpecialColumnBean listResult);

        void listFail(String msg, boolean isLoadMore);

        void loadAllDataComplete();

        void onShareWxInfoSuccess(String title, String content, String imgUrl, SystemVariableResponse wxResponse);
    }

    interface Model extends IModel {
        Observable<SpecialColumnBean> getStyList(int page, int pageSize, String id);

        /**
         * 获取系统变量
         */
        Observable<SystemVariableResponse> getSystemVariable(String key);
    }
}
