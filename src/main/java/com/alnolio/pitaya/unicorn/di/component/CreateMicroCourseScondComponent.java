/*
 * Injects CreateMicroCourseScondActivity from one activity-scoped graph made of two modules and
 * AppComponent. Both modules' bindings share that graph, so neither may bind a type the other also
 * binds.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.unicorn.di.module.CreateMicroCourseScondModule;
import com.alnolio.pitaya.unicorn.di.module.UpdateAvatorModule;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.CreateMicroCourseScondActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {CreateMicroCourseScondModule.class, UpdateAvatorModule.class})
public interface CreateMicroCourseScondComponent {
    void inject(CreateMicroCourseScondActivity activity);
}
