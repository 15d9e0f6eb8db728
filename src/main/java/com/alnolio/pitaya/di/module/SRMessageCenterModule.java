/*
 * Binds SRMessageCenterContract.Model to SRMessageCenterModel with @Binds, so Dagger injects the
 * concrete model wherever the interface is asked for. This module adds no scope of its own.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.SRMessageCenterContract;
import com.alnolio.pitaya.mvp.model.SRMessageCenterModel;

import dagger.Binds;

@dagger.Module
public abstract class SRMessageCenterModule {
    @Binds
    abstract SRMessageCenterContract.Model bindSRMessageCenterModel(SRMessageCenterModel model);
}
