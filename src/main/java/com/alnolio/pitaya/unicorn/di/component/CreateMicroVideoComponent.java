/*
 * Injects CreateMicroVideoActivity from one activity-scoped graph built from three modules plus
 * AppComponent. All three modules bind into the same graph, so a type bound twice among them would
 * stop Dagger from generating the component.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.unicorn.di.module.CreateMicroCourseScondModule;
import com.alnolio.pitaya.unicorn.di.module.CreateMicroVideoModule;
import com.alnolio.pitaya.unicorn.di.module.UpdateAvatorModule;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.CreateMicroVideoActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {CreateMicroVideoModule.class, UpdateAvatorModule.class, CreateMicroCourseScondModule.class})
public interface CreateMicroVideoComponent {
    void inject(CreateMicroVideoActivity activity);
}
