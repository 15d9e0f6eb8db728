/*
 * Fragment-scoped Dagger component that fills CourseMarketingFragment's injected fields from
 * CourseMarketingModule and the bindings AppComponent exposes.
 */
package com.alnolio.pitaya.sr.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.alnolio.pitaya.sr.di.module.CourseMarketingModule;
import com.alnolio.pitaya.sr.mvp.ui.fragment.CourseMarketingFragment;

import dagger.Component;

@FragmentScope
@Component(modules = CourseMarketingModule.class, dependencies = AppComponent.class)
public interface CourseMarketingComponent {
    void inject(CourseMarketingFragment fragment);
}
