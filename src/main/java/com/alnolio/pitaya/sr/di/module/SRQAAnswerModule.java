/*
 * Binds SRQAAnswerModel as the implementation Dagger injects for SRQAAnswerContract.Model; Dagger
 * must have its own way to build SRQAAnswerModel.
 */
package com.alnolio.pitaya.sr.di.module;

import com.alnolio.pitaya.sr.mvp.contract.SRQAAnswerContract;
import com.alnolio.pitaya.sr.mvp.model.SRQAAnswerModel;

import dagger.Binds;

@dagger.Module
public abstract class SRQAAnswerModule {

    @Binds
    abstract SRQAAnswerContract.Model bindSRQAAnswerModel(SRQAAnswerModel model);
}
