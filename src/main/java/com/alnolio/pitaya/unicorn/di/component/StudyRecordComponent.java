/*
 * Dagger component that supplies StudyRecordActivity with StudyRecordModule bindings and
 * AppComponent provisions under activity scope.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.unicorn.di.module.StudyRecordModule;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.StudyRecordActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = StudyRecordModule.class)
public interface StudyRecordComponent {
    void inject(StudyRecordActivity activity);
}
