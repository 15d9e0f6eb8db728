/*
 * Fragment-scoped Dagger component that injects VipCourseChildFragment from VipCourseChildModule
 * and the bindings exposed by AppComponent.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.alnolio.pitaya.di.module.VipCourseChildModule;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.VipCourseChildFragment;

import dagger.Component;

/**
 * Scoped provides in VipCourseChildModule must use FragmentScope to match.
 */
@FragmentScope
@Component(modules = VipCourseChildModule.class, dependencies = AppComponent.class)
public interface VipCourseChildComponent {
    void inject(VipCourseChildFragment fragment);
}
