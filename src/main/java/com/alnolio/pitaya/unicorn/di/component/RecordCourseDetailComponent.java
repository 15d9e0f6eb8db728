/*
 * Dagger component that injects RecordCourseDetailFragment using RecordCourseDetailModule and the
 * AppComponent dependency, scoped to the fragment.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.alnolio.pitaya.unicorn.di.module.RecordCourseDetailModule;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.RecordCourseDetailFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = RecordCourseDetailModule.class)
public interface RecordCourseDetailComponent {
    void inject(RecordCourseDetailFragment fragment);
}
