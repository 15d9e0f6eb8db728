/*
 * Activity-scoped Dagger component that combines PreviewCourseModule with the bindings exposed by
 * AppComponent to supply the preview-course screen.
 */
package com.alnolio.pitaya.sr.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.mvp.ui.activity.PreviewCourseActivity;
import com.alnolio.pitaya.sr.di.module.PreviewCourseModule;

import dagger.Component;

@ActivityScope
@Component(modules = PreviewCourseModule.class, dependencies = AppComponent.class)
public interface PreviewCourseComponent {
    void inject(PreviewCourseActivity activity);
}
