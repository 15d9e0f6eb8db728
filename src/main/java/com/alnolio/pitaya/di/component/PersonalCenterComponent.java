/*
 * Dagger component for the personal center screen, joining PersonalCenterModule with AppComponent
 * and injecting PersonalCenterActivity.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.PersonalCenterModule;
import com.alnolio.pitaya.mvp.ui.activity.PersonalCenterActivity;

import dagger.Component;

/**
 * Scoped bindings live as long as one built component instance.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = PersonalCenterModule.class)
public interface PersonalCenterComponent {

    void inject(PersonalCenterActivity activity);

}
