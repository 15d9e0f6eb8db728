/*
 * Activity-scoped Dagger component that injects WechatClickActivity from WechatClickModule and
 * AppComponent, with the view supplied through its builder.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.WechatClickModule;
import com.alnolio.pitaya.mvp.contract.WechatClickContract;
import com.alnolio.pitaya.mvp.ui.activity.WechatClickActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = WechatClickModule.class, dependencies = AppComponent.class)
public interface WechatClickComponent {
    void inject(WechatClickActivity activity);

    /**
     * build() fails unless both view and appComponent were set first.
     */
    @Component.Builder
    interface Builder {
        /**
         * The passed instance becomes the WechatClickContract.View binding for every object this
         * graph builds.
         */
        @BindsInstance
        Builder view(WechatClickContract.View view);

        Builder appComponent(AppComponent appComponent);

        WechatClickComponent build();
    }
}
