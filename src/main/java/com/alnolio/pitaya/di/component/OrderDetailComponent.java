/*
 * Dagger component for the order detail page, supplying OrderDetailModule bindings and
 * AppComponent objects to OrderDetailActivity.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.OrderDetailModule;
import com.alnolio.pitaya.mvp.ui.activity.OrderDetailActivity;

import dagger.Component;

/**
 * <b>类描述:订单详情页组件</b>
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = OrderDetailModule.class)
public interface OrderDetailComponent {

    void inject(OrderDetailActivity activity);

}
