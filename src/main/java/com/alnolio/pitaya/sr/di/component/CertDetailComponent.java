package com.alnolio.pitaya.sr.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.sr.di.module.CertDetailModule;
import com.alnolio.pitaya.sr.mvp.contract.CertDetailContract;
import com.alnolio.pitaya.sr.mvp.ui.activity.CertDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Fragment-scoped because CertDetailModel and CertDetailPresenter are, although it injects an
 * activity.
 */
@FragmentScope
@Component(modules = {CertDetailModule.class, WexinModule.class}, dependencies = AppComponent.class)
public interface CertDetailComponent {
    void inject(CertDetailActivity activity);

    /**
     * The view comes in through the builder; the WexinModule is made by the caller with its
     * activity. build() throws unless view(), appComponent() and wexinModule() were called.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CertDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        Builder wexinModule(WexinModule wexinModule);

        CertDetailComponent build();
    }
}
