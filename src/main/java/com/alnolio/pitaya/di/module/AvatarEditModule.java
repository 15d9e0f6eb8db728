/*
 * Dagger module for avatar editing that stores the View, builds an RxPermissions from that view's
 * context and binds the contract's Model to AvatarEditModel. All three bindings are ActivityScope.
 * RxPermissions depends on the stored view, so the module must be created with a non-null view.
 */
package com.alnolio.pitaya.di.module;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.alnolio.pitaya.mvp.contract.AvatarEditContract;
import com.alnolio.pitaya.mvp.model.AvatarEditModel;

import dagger.Module;
import dagger.Provides;

@Module
public class AvatarEditModule {

    private AvatarEditContract.View view;

    public AvatarEditModule(AvatarEditContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AvatarEditContract.View provideAvatarEditView() {
        return view;
    }

    @ActivityScope
    @Provides
    RxPermissions provideRxPermissions() {
        // The cast requires the view's context to be a FragmentActivity; any other context throws
        // ClassCastException, and a null view throws NullPointerException.
        return new RxPermissions((FragmentActivity) view.getContext());
    }

    @ActivityScope
    @Provides
    AvatarEditContract.Model provideAvatarEditModel(AvatarEditModel model) {
        return model;
    }
}
