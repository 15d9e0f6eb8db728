/*
 * Dagger component for the 牛商风采 screen, drawing on NiuShangElegantModule and on AppComponent for
 * app-wide objects.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.NiuShangElegantModule;
import com.alnolio.pitaya.mvp.ui.activity.NiuShangElegantActivity;

import dagger.Component;

/**
 * <b>类描述:</b> 牛商风采 <br>
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = NiuShangElegantModule.class)
public interface NiuShangElegantComponent {

    void inject(NiuShangElegantActivity activity);

}
