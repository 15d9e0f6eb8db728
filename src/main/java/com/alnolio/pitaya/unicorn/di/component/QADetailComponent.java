/*
 * Dagger component for QADetailActivity whose builder binds the QADetailContract view as an
 * instance, making it injectable alongside QADetailModule bindings.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.unicorn.di.module.QADetailModule;
import com.alnolio.pitaya.unicorn.mvp.contract.QADetailContract;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.QADetailActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = QADetailModule.class)
public interface QADetailComponent {
    void inject(QADetailActivity activity);

    /**
     * view and appComponent are both required; build() throws IllegalStateException if either was
     * not set.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(QADetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        QADetailComponent build();
    }
}
