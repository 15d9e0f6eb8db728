/*
 * Dagger component for the SR message center. Its custom builder takes the contract view as a
 * bound instance alongside AppComponent.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.SRMessageCenterModule;
import com.alnolio.pitaya.mvp.contract.SRMessageCenterContract;
import com.alnolio.pitaya.mvp.ui.activity.SRMessageCenterActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * <b>类描述:</b> SR消息中心 <br>
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = SRMessageCenterModule.class)
public interface SRMessageCenterComponent {

    void inject(SRMessageCenterActivity activity);

    /**
     * The generated builder's build() throws IllegalStateException if appComponent or view was
     * never set.
     */
    @Component.Builder
    interface Builder {

        /**
         * The view becomes a binding for SRMessageCenterContract.View, so module providers can
         * request it without the module holding it; a null argument is rejected.
         */
        @BindsInstance
        Builder view(SRMessageCenterContract.View view);

        Builder appComponent(AppComponent appComponent);

        SRMessageCenterComponent build();
    }

}
