/*
 * Dagger component that injects the certification screens, MyCertActivity and
 * CertificationFragment, with what CertificationModule and the AppComponent provide.
 */
package com.alnolio.pitaya.sr.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.alnolio.pitaya.sr.di.module.CertificationModule;
import com.alnolio.pitaya.sr.mvp.contract.CertificationContract;
import com.alnolio.pitaya.sr.mvp.ui.activity.MyCertActivity;
import com.alnolio.pitaya.sr.mvp.ui.fragment.CertificationFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = CertificationModule.class, dependencies = AppComponent.class)
public interface CertificationComponent {
    void inject(MyCertActivity activity);

    void inject(CertificationFragment fragment);

    /**
     * The view is bound into the graph through the builder; build() throws unless both view() and
     * appComponent() were called first.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CertificationContract.View view);

        Builder appComponent(AppComponent appComponent);

        CertificationComponent build();
    }
}
