/*
 * Dagger component for the 送你去学习 screen. A custom builder binds the contract view directly and
 * takes AppComponent and a WexinModule instance before build().
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.SendStudyModule;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.mvp.contract.SendStudyContract;
import com.alnolio.pitaya.mvp.ui.activity.SendStudyActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * <b>类描述:</b> 送你去学习 <br>
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = {SendStudyModule.class, WexinModule.class})
public interface SendStudyComponent {

    void inject(SendStudyActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * Binds the passed view as SendStudyContract.View so module providers can request it; null
         * is rejected.
         */
        @BindsInstance
        SendStudyComponent.Builder view(SendStudyContract.View view);

        /**
         * Supplies the WexinModule instance; Dagger requires it only when it cannot construct that
         * module itself.
         */
        SendStudyComponent.Builder wexinModule(WexinModule wexinModule);

        SendStudyComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if appComponent or view was never set.
         */
        SendStudyComponent build();
    }

}
