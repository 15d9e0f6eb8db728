/*
 * Supplies one RxPermissions object per activity-scoped component, built from the Activity handed
 * to the constructor.
 */
package com.alnolio.pitaya.unicorn.di.module;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Module;
import dagger.Provides;

@Module
public class CommonModule {

    private Activity mActivity;

    public CommonModule(Activity mActivity){
        this.mActivity = mActivity;
    }


    @ActivityScope
    @Provides
    RxPermissions provideRxPermissions() {
        // The cast throws ClassCastException unless the stored Activity is a FragmentActivity,
        // which the RxPermissions constructor takes.
        return new RxPermissions((FragmentActivity) mActivity);
    }

}
