/*
 * Dagger component for QAAnswerDetailActivity whose builder receives the contract's view at build
 * time, so QAAnswerDetailModule bindings can depend on that view directly.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.unicorn.di.module.QAAnswerDetailModule;
import com.alnolio.pitaya.unicorn.mvp.contract.QAAnswerDetailContract;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.QAAnswerDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = QAAnswerDetailModule.class)
public interface QAAnswerDetailComponent {
    void inject(QAAnswerDetailActivity activity);

    /**
     * Both view and appComponent must be set before build(); otherwise the generated builder
     * throws IllegalStateException.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(QAAnswerDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        QAAnswerDetailComponent build();
    }
}
