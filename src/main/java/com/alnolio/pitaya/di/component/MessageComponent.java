/*
 * Declares an activity-scoped Dagger component that injects MessageFragment from MessageModule and
 * the AppComponent dependency.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.MessageModule;
import com.alnolio.pitaya.mvp.ui.fragment.MessageFragment;

import dagger.Component;

@ActivityScope
@Component(modules = MessageModule.class, dependencies = AppComponent.class)
public interface MessageComponent {
    void inject(MessageFragment fragment);
}
