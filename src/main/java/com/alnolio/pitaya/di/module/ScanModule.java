/*
 * Supplies the scan screen's view, model and an RxPermissions helper to Dagger, all under activity
 * scope. They are built from the view given to the constructor and from the Dagger-made ScanModel.
 */
package com.alnolio.pitaya.di.module;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.alnolio.pitaya.mvp.contract.ScanContract;
import com.alnolio.pitaya.mvp.model.ScanModel;

import dagger.Provides;

@dagger.Module
public class ScanModule {
    private ScanContract.View view;

    public ScanModule(ScanContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ScanContract.View provideScanView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    RxPermissions provideRxPermissions() {
        // Fails with ClassCastException unless the view's context is a FragmentActivity. A null
        // view throws NullPointerException.
        return new RxPermissions((FragmentActivity) view.getContext());
    }

    @ActivityScope
    @Provides
    ScanContract.Model provideScanModel(ScanModel model) {
        return model;
    }
}
