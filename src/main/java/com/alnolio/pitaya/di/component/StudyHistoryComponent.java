/*
 * Dagger component for the study history screen, supplying StudyHistoryModule bindings and
 * AppComponent objects.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.StudyHistoryModule;
import com.alnolio.pitaya.mvp.ui.activity.StudyHistoryActivity;

import dagger.Component;

/**
 * <b>类描述:</b> 学习历史 <br>
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = StudyHistoryModule.class)
public interface StudyHistoryComponent {

    void inject(StudyHistoryActivity activity);

}
