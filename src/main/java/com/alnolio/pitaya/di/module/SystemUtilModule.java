/*
 * Supplies an UltimateBar bound to the activity given at construction, so activity-scoped
 * components can inject it instead of building one.
 */
package com.alnolio.pitaya.di.module;

import android.app.Activity;

import com.github.zackratos.ultimatebar.UltimateBar;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * 连接MVP 与 系统管理工具类 包括 隐藏手机状态栏
 */
@Module
public class SystemUtilModule {
    /**
     * Held for the module's lifetime; each UltimateBar this module provides wraps it.
     */
    private Activity mActivity;

    public SystemUtilModule(Activity activity){
        this.mActivity = activity;
    }

    @ActivityScope
    @Provides
    public UltimateBar providerMatebar(){
        return new UltimateBar(mActivity);
    }
}
