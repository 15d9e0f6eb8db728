/*
 * Binds SearchQaModel as the implementation of SearchQaContract.Model, without needing any module
 * instance.
 */
package com.alnolio.pitaya.sr.di.module;

import com.alnolio.pitaya.sr.mvp.contract.SearchQaContract;
import com.alnolio.pitaya.sr.mvp.model.SearchQaModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SearchQaModule {

    @Binds
    abstract SearchQaContract.Model bindSearchQaModel(SearchQaModel model);
}
