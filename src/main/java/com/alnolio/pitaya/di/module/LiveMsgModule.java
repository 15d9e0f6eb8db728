/*
 * Maps LiveMsgContract.Model to LiveMsgModel, so injecting the contract yields that
 * implementation; no scope is added.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.LiveMsgContract;
import com.alnolio.pitaya.mvp.model.LiveMsgModel;

import dagger.Binds;

@dagger.Module
public abstract class LiveMsgModule {

    @Binds
    abstract LiveMsgContract.Model bindLiveMsgModel(LiveMsgModel model);

}
