/*
 * Declares the message center. The model loads paged messages by page and perPage, updates message
 * status with no arguments and fetches user permissions. The view gets the page or a failure with
 * a refresh flag, plus the permissions.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.mvp.model.bean.MessageCenterResult;
import com.alnolio.pitaya.sr.mvp.model.bean.PermissionResult;

import io.reactivex.Observable;

import java.util.List;

public interface SRMessageCenterContract {
    interface View extends IView{
        void onSucc(boolean isRefresh, MessageCenterResult messageCenterResult);

        void onFail(boolean isRefresh, String le);
        void getUserPermissionSuccess(List<PermissionResult> results);


    }
    interface Model extends IModel{
        Observable<MessageCenterResult> getAllMessage(int page,int perPage);

        Observable<BaseResponse> updateMsgStatus();

        Observable<List<PermissionResult>> getUserPermission();

    }
}
