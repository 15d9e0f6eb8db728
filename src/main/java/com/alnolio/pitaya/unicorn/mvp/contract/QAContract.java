/*
 * Declares the question-and-answer screen's requests: a paged question list, a paged
 * question-library search in two forms that both take a page and a keyword, and a type list for
 * each, all returned as Observables. The view's callbacks receive these results or failure
 * messages. Both list callback pairs carry an isLoadMore flag alongside the data or the error.
 */
package com.alnolio.pitaya.unicorn.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.unicorn.mvp.model.entity.QABean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.QALibraryBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.QALibraryType;
import com.alnolio.pitaya.unicorn.mvp.model.entity.QATypeResult;

import io.reactivex.Observable;

import java.util.List;

public interface QAContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * Receives only the item list, not the whole QABean that listQuestion returns, so the
         * caller must unwrap the response before calling back.
         */
        void onListQuestionSuccess(boolean isLoadMore, List<QABean.QAItemBean> data);

        void onListQuestionFail(boolean isLoadMore, String msg);

        void getTypeSuccess(QATypeResult response);

        void getTypeFail(String msg);

        void onListLibraryQuestionSuccess(boolean isLoadMore, List<QALibraryBean.QALibraryItemBean> data);

        void onListLibraryQuestionFail(boolean isLoadMore, String msg);

        void getLibraryTypeSuccess(QALibraryType response);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<QABean> listQuestion(int page, String word, int minute, String type);

        Observable<QATypeResult> questionTypes();

        Observable<QALibraryBean> questionLibrarySerach(int page, String keyword);

        Observable<QALibraryType> questionLibraryTypes();

        Observable<QALibraryBean> questionLibraryWordSearch(int page, String keyword);
    }
}
