/*
 * Dagger module for the login screen, with all bindings in activity scope. It supplies the View it
 * was given, an RxPermissions tied to that same screen, and a PitayaLoginModel as the contract's
 * Model.
 */
package com.alnolio.pitaya.di.module;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.alnolio.pitaya.mvp.contract.PitayaLoginContract;
import com.alnolio.pitaya.mvp.model.PitayaLoginModel;

import dagger.Provides;

@dagger.Module
public class PitayaLoginModule {
    private PitayaLoginContract.View view;
    private Activity mActivity;

    /**
     * 构建PitayaLoginModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public PitayaLoginModule(PitayaLoginContract.View view) {
        this.view = view;
        // Casts the view to Activity, so the view passed in must be an Activity or construction
        // throws ClassCastException.
        mActivity = (Activity) view;
    }

    @ActivityScope
    @Provides
    PitayaLoginContract.View providePitayaLoginView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    RxPermissions provideRxPermissions() {
        // The stored activity must also be a FragmentActivity, or this cast throws
        // ClassCastException when RxPermissions is requested.
        return new RxPermissions((FragmentActivity)mActivity);
    }


    @ActivityScope
    @Provides
    PitayaLoginContract.Model providePitayaLoginModel(PitayaLoginModel model) {
        return model;
    }

}
