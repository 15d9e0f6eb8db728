/*
 * Dagger component that injects SRQAAnswerActivity with what SRQAAnswerModule and the AppComponent
 * provide, under the activity scope.
 */
package com.alnolio.pitaya.sr.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.sr.di.module.SRQAAnswerModule;
import com.alnolio.pitaya.sr.mvp.contract.SRQAAnswerContract;
import com.alnolio.pitaya.sr.mvp.ui.activity.SRQAAnswerActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = SRQAAnswerModule.class, dependencies = AppComponent.class)
public interface SRQAAnswerComponent {
    void inject(SRQAAnswerActivity activity);

    /**
     * The view is bound through the builder; build() throws unless view() and appComponent() were
     * both called.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(SRQAAnswerContract.View view);

        Builder appComponent(AppComponent appComponent);

        SRQAAnswerComponent build();
    }
}
