/*
 * Tells Dagger to satisfy ChangeMobileContract.Model with an injected ChangeMobileModel, without
 * writing a provide method.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.ChangeMobileContract;
import com.alnolio.pitaya.mvp.model.ChangeMobileModel;

import dagger.Binds;

@dagger.Module
public abstract class ChangeMobileModule {
    @Binds
    abstract ChangeMobileContract.Model bindChangeMobileModel(ChangeMobileModel model);
}
