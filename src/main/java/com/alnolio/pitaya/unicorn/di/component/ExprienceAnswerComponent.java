/*
 * Injects ExprienceAnswerActivity from ExprienceAnswerModule and UpdateAvatorModule together with
 * AppComponent. Both modules feed a single activity-scoped graph, so their bindings must not
 * overlap.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.unicorn.di.module.ExprienceAnswerModule;
import com.alnolio.pitaya.unicorn.di.module.UpdateAvatorModule;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.ExprienceAnswerActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {ExprienceAnswerModule.class, UpdateAvatorModule.class})
public interface ExprienceAnswerComponent {
    void inject(ExprienceAnswerActivity activity);
}
