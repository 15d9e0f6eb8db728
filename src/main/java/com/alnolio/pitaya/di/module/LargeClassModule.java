/*
 * Maps LargeClassContract.Model to LargeClassModel, so injecting the contract yields the
 * implementation; no scope is added.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.LargeClassContract;
import com.alnolio.pitaya.mvp.model.LargeClassModel;

import dagger.Binds;

@dagger.Module
public abstract class LargeClassModule {

    @Binds
    abstract LargeClassContract.Model bindLargeClassModel(LargeClassModel model);

}
