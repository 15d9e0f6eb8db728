/*
 * Declares an activity-scoped Dagger component that injects MyStudentCardActivity, combining
 * MyStudentCardModule and WexinModule with the AppComponent dependency.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.MyStudentCardModule;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.mvp.ui.activity.MyStudentCardActivity;

import dagger.Component;

@ActivityScope
@Component(modules = {MyStudentCardModule.class, WexinModule.class}, dependencies = AppComponent.class)
public interface MyStudentCardComponent {
    void inject(MyStudentCardActivity activity);
}
