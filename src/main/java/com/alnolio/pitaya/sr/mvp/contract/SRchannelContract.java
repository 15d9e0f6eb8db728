package com.alnolio.pitaya.sr.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.SpecialColumnBean;

import io.reactivex.Observable;

/**
 * Contract of the audio channel screen: a paged column list (20 a page) and the play log.
 */
public interface SRchannelContract {
    interface View extends IView {
        void onListSuccess(boolean isRefresh, SpecialColumnBean specialBeanListData);

        void onListFail(boolean isRefresh, String message);
    }

    interface Model extends IModel {
        /**
         * pageNum counts from 1; the page size is fixed in the model.
         */
        Observable<SpecialColumnBean> getStyList(int pageNum, String comId);

        Observable<BaseResponse> insertUserPlayLog(String itemId);
    }
}
