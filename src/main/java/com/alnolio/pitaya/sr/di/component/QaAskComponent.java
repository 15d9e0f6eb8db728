package com.alnolio.pitaya.sr.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.sr.di.module.QaAskModule;
import com.alnolio.pitaya.sr.mvp.contract.QaAskContract;
import com.alnolio.pitaya.sr.mvp.ui.activity.QaAskActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = {QaAskModule.class, WexinModule.class}, dependencies = AppComponent.class)
public interface QaAskComponent {
    void inject(QaAskActivity activity);

    /**
     * The view comes in through the builder; the WexinModule is made by the caller with its
     * activity. build() throws unless view(), appComponent() and wexinModule() were called.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(QaAskContract.View view);

        Builder appComponent(AppComponent appComponent);

        Builder wexinModule(WexinModule wexinModule);

        QaAskComponent build();
    }
}
