/*
 * Activity-scoped Dagger component that injects AvatarEditActivity from AvatarEditModule and the
 * bindings exposed by AppComponent.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.AvatarEditModule;
import com.alnolio.pitaya.mvp.ui.activity.AvatarEditActivity;

import dagger.Component;

@ActivityScope
@Component(modules = AvatarEditModule.class, dependencies = AppComponent.class)
public interface AvatarEditComponent {

    /** Activity注入 */
    void inject(AvatarEditActivity activity);
}
