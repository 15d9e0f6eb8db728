/*
 * Dagger component shared by SRQAActivity and SRQANewActivity, injecting either one from
 * SRQAModule and the AppComponent under the activity scope.
 */
package com.alnolio.pitaya.sr.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.sr.di.module.SRQAModule;
import com.alnolio.pitaya.sr.mvp.contract.SRQAContract;
import com.alnolio.pitaya.sr.mvp.ui.activity.SRQAActivity;
import com.alnolio.pitaya.sr.mvp.ui.activity.SRQANewActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = SRQAModule.class, dependencies = AppComponent.class)
public interface SRQAComponent {
    void inject(SRQAActivity activity);

    void inject(SRQANewActivity activity);

    /**
     * The SRQA view is bound through the builder; build() throws unless view() and appComponent()
     * were both called.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(SRQAContract.View view);

        Builder appComponent(AppComponent appComponent);

        SRQAComponent build();
    }
}
