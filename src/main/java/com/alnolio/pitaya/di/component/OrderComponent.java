/*
 * Dagger component for order pages, combining OrderModule and WexinModule with AppComponent.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.OrderModule;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.mvp.ui.activity.OrderPayBaseActivity;

import dagger.Component;

/**
 * <b>类描述:订单页组件 </b>
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = {OrderModule.class, WexinModule.class})
public interface OrderComponent {

    // Takes the base activity type, so it sets only @Inject fields declared on
    // OrderPayBaseActivity or its supertypes, not fields added in subclasses.
    void inject(OrderPayBaseActivity activity);

}
