/*
 * Fragment-scoped Dagger component that fills CourseSourceFragment's injected fields from
 * CourseSourceModule and the bindings AppComponent exposes.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.alnolio.pitaya.mvp.unicorn.ui.fragment.CourseSourceFragment;
import com.alnolio.pitaya.unicorn.di.module.CourseSourceModule;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = CourseSourceModule.class)
public interface CourseSourceComponent {
    void inject(CourseSourceFragment fragment);
}
