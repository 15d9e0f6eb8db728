/*
 * Fragment-scoped Dagger component that injects SROperationFragment from SROperationModule plus
 * AppComponent's bindings; each built instance holds its own scoped objects.
 */
package com.alnolio.pitaya.sr.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.alnolio.pitaya.sr.di.module.SROperationModule;
import com.alnolio.pitaya.sr.mvp.ui.fragment.SROperationFragment;

import dagger.Component;

@FragmentScope
@Component(modules = SROperationModule.class, dependencies = AppComponent.class)
public interface SROperationComponent {
    void inject(SROperationFragment fragment);
}
