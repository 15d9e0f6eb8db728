/*
 * Fragment-scoped Dagger component that fills MicroCourseFragment's injected fields from
 * MicroCourseModule plus the bindings AppComponent exposes.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.alnolio.pitaya.unicorn.di.module.MicroCourseModule;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.MicroCourseFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = MicroCourseModule.class)
public interface MicroCourseComponent {
    void inject(MicroCourseFragment fragment);
}
