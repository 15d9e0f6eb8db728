/*
 * Supplies the Scan2 screen's view, its model and an RxPermissions helper to Dagger, all under
 * activity scope. Each is derived from the view passed to the constructor or built by Dagger.
 */
package com.alnolio.pitaya.di.module;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.alnolio.pitaya.mvp.contract.Scan2Contract;
import com.alnolio.pitaya.mvp.model.Scan2Model;

import dagger.Provides;

@dagger.Module
public class Scan2Module {
    private Scan2Contract.View view;

    public Scan2Module(Scan2Contract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    Scan2Contract.View provideScan2View() {
        return this.view;
    }

    @ActivityScope
    @Provides
    RxPermissions provideRxPermissions() {
        // The view's context must be a FragmentActivity, or this cast throws ClassCastException. A
        // null view throws NullPointerException here.
        return new RxPermissions((FragmentActivity) view.getContext());
    }

    @ActivityScope
    @Provides
    Scan2Contract.Model provideScan2Model(Scan2Model model) {
        return model;
    }
}
