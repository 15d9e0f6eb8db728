/*
 * Activity-scoped Dagger component that injects CouponActivity from CouponModule and
 * AppComponent's exposed bindings.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.CouponModule;
import com.alnolio.pitaya.mvp.ui.activity.CouponActivity;

import dagger.Component;

@ActivityScope
@Component(modules = CouponModule.class, dependencies = AppComponent.class)
public interface CouponComponent {

    /** Activity注入 */
    void inject(CouponActivity activity);
}
