/*
 * Lets Dagger satisfy SRQaDetailContract.Model with an SRQaDetailModel; the @Binds method is
 * abstract and has no body to change.
 */
package com.alnolio.pitaya.sr.di.module;

import com.alnolio.pitaya.sr.mvp.contract.SRQaDetailContract;
import com.alnolio.pitaya.sr.mvp.model.SRQaDetailModel;

import dagger.Binds;

@dagger.Module
public abstract class SRQaDetailModule {

    @Binds
    abstract SRQaDetailContract.Model bindSRQaDetailModel(SRQaDetailModel model);
}
