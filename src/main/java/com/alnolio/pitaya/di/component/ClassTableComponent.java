/*
 * Declares the activity-scoped graph that injects ClassTableActivity from ClassTableModule,
 * WexinModule and the AppComponent dependency. ClassTableModule has no no-argument constructor, so
 * the caller must hand in a module instance that already holds the view.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.ClassTableModule;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.mvp.ui.activity.ClassTableActivity;

import dagger.Component;

@ActivityScope
@Component(modules = {ClassTableModule.class, WexinModule.class}, dependencies = AppComponent.class)
public interface ClassTableComponent {
    void inject(ClassTableActivity activity);

}
