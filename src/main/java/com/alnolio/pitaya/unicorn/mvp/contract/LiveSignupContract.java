/*
 * Pages through sign-ups for a course: the Model fetches one page by course id and page number,
 * and the View gets that page's entries or an error, each flagged with loadMore.
 */
package com.alnolio.pitaya.unicorn.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.unicorn.mvp.model.entity.SignupBean;

import io.reactivex.Observable;

import java.util.List;

public interface LiveSignupContract {
    interface Model extends IModel {
        Observable<SignupBean> listSingup(String courseId, int page);
    }

    interface View extends IView {
        void onListSignup(boolean loadMore, List<SignupBean.SignupListBean> list);

        void onListSignupFail(boolean loadMore, String msg);
    }
}
