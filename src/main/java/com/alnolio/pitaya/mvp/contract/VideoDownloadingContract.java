/*
 * Declares a paged list screen with the same shape as VideoDownloadFinishContract: the model
 * supplies Observable pages of SpecialColumnBean and a system variable by id, and the view
 * receives list success or failure, an end-of-data signal and the WeChat share details.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.SpecialColumnBean;

import io.reactivex.Observable;

public interface VideoDownloadingContract {

    interface Model extends IModel {
        Observable<SpecialColumnBean> getNewsList(int num, int page);

        Observable<SystemVariableResponse> getSystemVariable(String professionSystemId);
    }

    interface View extends IView {
        void listSuccess(boolean hasData, SpecialColumnBean data);

        void listFail(String errorMsg, boolean needReLogin);

        /**
         * Signals that no further page remains, separately from listSuccess.
         */
        void loadAllDataComplete();

        /**
         * 获取到微信分享信息
         *
         * @param imgUrl           封面图
         * @param title            一级标题
         * @param description      二级标题
         * @param shareSettingBean 分享配置
         */
        void onShareWxInfoSuccess(String imgUrl, String title, String description, SystemVariableResponse shareSettingBean);
    }
}
