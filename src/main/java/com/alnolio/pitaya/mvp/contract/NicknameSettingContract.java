/*
 * Declares a model call that submits a new nickname and emits a Boolean, plus a view callback that
 * receives the saved name.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface NicknameSettingContract {
    interface View extends IView {
        void modifySuccess(String name);
    }

    interface Model extends IModel {
        Observable<Boolean> modifyNickname(String name);
    }
}
