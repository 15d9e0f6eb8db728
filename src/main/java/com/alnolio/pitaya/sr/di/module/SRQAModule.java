/*
 * Dagger binding from SRQAContract.Model to SRQAModel, with no module state or instance needed.
 */
package com.alnolio.pitaya.sr.di.module;

import com.alnolio.pitaya.sr.mvp.contract.SRQAContract;
import com.alnolio.pitaya.sr.mvp.model.SRQAModel;

import dagger.Binds;

@dagger.Module
public abstract class SRQAModule {

    @Binds
    abstract SRQAContract.Model bindSRQAModel(SRQAModel model);
}
