/*
 * Links question creation to its screen: the Model loads question types and creates a question
 * from a type id and a title, each as an Observable. The View gets one success or fail callback
 * per call.
 */
package com.alnolio.pitaya.unicorn.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.unicorn.mvp.model.entity.QATypeResult;

import io.reactivex.Observable;

public interface AddQAContract {
    interface Model extends IModel {
        Observable<QATypeResult> questionTypes();

        Observable<BaseResponse> createQuestion(String typeId,String title);
    }

    interface View extends IView {
        void getTypeSuccess(QATypeResult result);

        void getTypeFail(String msg);

        void createQuestionSuccess(BaseResponse response);

        void createQuestionFail(String msg);
    }
}
