/*
 * Dagger module that resolves SRQuestionDetailContract.Model to SRQuestionDetailModel, so Dagger
 * needs a binding for SRQuestionDetailModel to build it.
 */
package com.alnolio.pitaya.sr.di.module;

import com.alnolio.pitaya.sr.mvp.contract.SRQuestionDetailContract;
import com.alnolio.pitaya.sr.mvp.model.SRQuestionDetailModel;

import dagger.Binds;

@dagger.Module
public abstract class SRQuestionDetailModule {

    @Binds
    abstract SRQuestionDetailContract.Model bindSRQuestionDetailModel(SRQuestionDetailModel model);
}
