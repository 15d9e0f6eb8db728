package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.WechatClickContract;
import com.alnolio.pitaya.mvp.model.WechatClickModel;

import dagger.Binds;
import dagger.Module;

/**
 * The view comes from the component builder (@BindsInstance view), so this module only binds the
 * model contract.
 */
@Module
public abstract class WechatClickModule {

    @Binds
    abstract WechatClickContract.Model bindWechatClickModel(WechatClickModel model);
}
