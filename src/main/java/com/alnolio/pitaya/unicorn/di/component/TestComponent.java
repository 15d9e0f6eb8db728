/*
 * Dagger component that injects TestFragment from TestModule combined with StudyHomeModule and
 * AppComponent provisions.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.alnolio.pitaya.unicorn.di.module.StudyHomeModule;
import com.alnolio.pitaya.unicorn.di.module.TestModule;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.TestFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = {TestModule.class, StudyHomeModule.class})
public interface TestComponent {
    void inject(TestFragment fragment);
}
