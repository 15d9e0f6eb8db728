/*
 * Backs a web-content screen that records reading. The Model can tag one id as read, update an
 * article's read count or mark a list of notices read, each emitting a BaseResponse.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.app.base.BaseResponse;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface HtmlShareContract {

    interface View extends IView {
        void onSaveResult(Boolean success);

        void onReadNoticesSuccess();
    }

    interface Model extends IModel {
        Observable<BaseResponse> addReadTag(String id);

        Observable<BaseResponse> updateArticleReadCount(String id);

        Observable<BaseResponse> readNotices(ArrayList<String> list);
    }
}
