/*
 * Dagger component, scoped to one activity, that injects SRQuestionDetailActivity from
 * SRQuestionDetailModule and AppComponent, with the activity handing itself in as
 * SRQuestionDetailContract.View.
 */
package com.alnolio.pitaya.sr.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.sr.di.module.SRQuestionDetailModule;
import com.alnolio.pitaya.sr.mvp.contract.SRQuestionDetailContract;
import com.alnolio.pitaya.sr.mvp.ui.activity.SRQuestionDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = SRQuestionDetailModule.class, dependencies = AppComponent.class)
public interface SRQuestionDetailComponent {
    void inject(SRQuestionDetailActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(SRQuestionDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        SRQuestionDetailComponent build();
    }
}
