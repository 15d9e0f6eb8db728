package com.alnolio.pitaya.sr.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.PictureBean;
import com.alnolio.pitaya.sr.mvp.model.api.response.VipRecordResponse;

import io.reactivex.Observable;

import java.util.List;

/**
 * Contract of the VIP invitation screen: the invitation records and the top picture.
 */
public interface VipRecordContract {
    interface View extends IView {
        void inviteRecordSuccess(List<VipRecordResponse> list);

        void inviteRecordFail(String error);

        /**
         * Gets the picture url only, not the whole PictureBean.
         */
        void getPictureSuccess(String url);
    }

    interface Model extends IModel {
        Observable<List<VipRecordResponse>> inviteRecord();

        Observable<PictureBean> getPicture();
    }
}
