/*
 * Abstract Dagger module whose @Binds method makes each request for SRQAListContract.Model resolve
 * to an SRQAListModel.
 */
package com.alnolio.pitaya.sr.di.module;

import com.alnolio.pitaya.sr.mvp.contract.SRQAListContract;
import com.alnolio.pitaya.sr.mvp.model.SRQAListModel;

import dagger.Binds;

@dagger.Module
public abstract class SRQAListModule {

    @Binds
    abstract SRQAListContract.Model bindSRQAListModel(SRQAListModel model);
}
