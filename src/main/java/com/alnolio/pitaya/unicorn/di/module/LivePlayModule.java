/*
 * Captures the LivePlay view once at construction, both as the contract View and as an Activity.
 * It provides that View, an RxPermissions helper built on the Activity and the injected
 * LivePlayModel, all in activity scope.
 */
package com.alnolio.pitaya.unicorn.di.module;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.alnolio.pitaya.unicorn.mvp.contract.LivePlayContract;
import com.alnolio.pitaya.unicorn.mvp.model.LivePlayModel;

import dagger.Provides;

@dagger.Module
//构建LivePlay类实例,既一个提供LivePlay的工厂类
public class LivePlayModule {
    private LivePlayContract.View view;
    /**
     * Same object as view, kept under its Activity type for RxPermissions.
     */
    private Activity mActivity;

    /**
     * 构建LivePlayModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public LivePlayModule(LivePlayContract.View view) {
        this.view = view;
        // Precondition: the view must be an Activity, or construction fails with
        // ClassCastException.
        this.mActivity = (Activity) view;
        this.view = view;
    }


    @ActivityScope
    @Provides
    RxPermissions provideRxPermissions() {
        // Also requires that Activity to be a FragmentActivity.
        return new RxPermissions((FragmentActivity) mActivity);
    }

    @ActivityScope
    @Provides
    LivePlayContract.View provideRecordPlayView() {
        return view;
    }

    @ActivityScope
    @Provides
    LivePlayContract.Model provideRecordPlayModel(LivePlayModel model){
        return model;
    }
}
