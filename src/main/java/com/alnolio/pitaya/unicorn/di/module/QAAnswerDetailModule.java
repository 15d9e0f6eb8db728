/*
 * Declares that a request for QAAnswerDetailContract.Model is met with a QAAnswerDetailModel. The
 * abstract method only records this mapping.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.QAAnswerDetailContract;
import com.alnolio.pitaya.unicorn.mvp.model.QAAnswerDetailModel;

import dagger.Binds;

@dagger.Module
public abstract class QAAnswerDetailModule {

    @Binds
    abstract QAAnswerDetailContract.Model bindQAAnswerDetailModel(QAAnswerDetailModel model);
}
