/*
 * Dagger component for the awaiting-payment fragment, built against AppComponent with
 * PayWaitModule; scoped bindings in that module must use ActivityScope to compile.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.PayWaitModule;
import com.alnolio.pitaya.mvp.ui.fragment.PayWaitFragment;

import dagger.Component;

/**
 * <b>类描述:</b> 等待付款的fragment
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = PayWaitModule.class)
public interface PayWaitComponent {

    void inject(PayWaitFragment fragment);

}
