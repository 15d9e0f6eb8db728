/*
 * Declares an activity-scoped Dagger component that injects MyNoteActivity from MyNoteModule and
 * the AppComponent dependency.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.MyNoteModule;
import com.alnolio.pitaya.mvp.ui.activity.MyNoteActivity;

import dagger.Component;

@ActivityScope
@Component(modules = MyNoteModule.class, dependencies = AppComponent.class)
public interface MyNoteComponent {
    void inject(MyNoteActivity activity);
}
