/*
 * Pairs an MVP View with a Model whose three requests return RxJava Observables. The result type
 * of each request matches the argument of one View success callback, and each request also has a
 * failure callback that takes a message string.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.mvp.model.bean.clerk.AddContactBean;
import com.alnolio.pitaya.mvp.model.bean.clerk.UserListBean;

import io.reactivex.Observable;

public interface SearchContract {
    interface View extends IView {

        void onAddContactFail(String msg);

        void onSearchContactSucc(UserListBean userAddContactBean);

        void onSearchContactFail(String msg);

        void onAddContactSucc(AddContactBean addContactBean);

        void onBindSucc(BaseResponse addContactBean);

        void onBindFail(String msg);
    }

    interface Model extends IModel {

        /**
         * The contact id is passed as a String but the user id as an int.
         */
        Observable<AddContactBean> addContact(String id, int userId);

        Observable<UserListBean> searchToAdd(String search);

        Observable<BaseResponse> beforeBindUser(String userType);
    }
}
