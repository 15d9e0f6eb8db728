/*
 * Dagger component for the paid-orders fragment. Although it serves a fragment it uses
 * ActivityScope, so scoped bindings in PayFinishModule must carry that same scope.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.PayFinishModule;
import com.alnolio.pitaya.mvp.ui.fragment.PayFinishFragment;

import dagger.Component;

/**
 * <b>类描述:</b> 付款完成的fragment
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = PayFinishModule.class)
public interface PayFinishComponent {

    void inject(PayFinishFragment fragment);

}
